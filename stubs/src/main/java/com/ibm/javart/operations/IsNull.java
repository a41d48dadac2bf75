// Stand-in for the EGL Java runtime, which no registry serves: the "is null" test.
package com.ibm.javart.operations;

import com.ibm.javart.Item;
import com.ibm.javart.ref.Null;
import com.ibm.javart.ref.Reference;
import com.ibm.javart.resources.Program;

public final class IsNull {
	private IsNull() {
	}

	/**
	 * True for a Java null, the null literal, a null item and a reference that holds null.
	 */
	public static boolean run( Program program, Object value ) {
		return value == null || value == Null.NULL
			|| value instanceof Item && ((Item<?>) value).getNullStatus() == -1
			|| value instanceof Reference && ((Reference) value).value() == null;
	}
}
