// Stand-in for the EGL Java runtime, which no registry serves: items made with a value.
package com.ibm.javart.util;

import com.ibm.javart.StringItem;
import com.ibm.javart.StringValue;
import com.ibm.javart.operations.Assign;
import com.ibm.javart.resources.Program;

public final class ItemFactory {
	private ItemFactory() {
	}

	public static StringValue createString( Program program, String name, boolean nullable, String value ) {
		return Assign.run( program, new StringItem( name, nullable ? 0 : -2, nullable ? "?S;" : "S;" ), value );
	}
}
