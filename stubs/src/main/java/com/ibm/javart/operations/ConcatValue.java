// Stand-in for the EGL Java runtime, which no registry serves: a value as text for concatenation.
package com.ibm.javart.operations;

import com.ibm.javart.resources.Program;

public final class ConcatValue {
	private ConcatValue() {
	}

	public static String run( Program program, Object value ) {
		return ConvertToString.run( program, value );
	}
}
