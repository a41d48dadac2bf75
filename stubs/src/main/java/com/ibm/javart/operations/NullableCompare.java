// Stand-in for the EGL Java runtime, which no registry serves: comparison of values that may be null.
package com.ibm.javart.operations;

import java.util.Objects;

import com.ibm.javart.resources.Program;

public final class NullableCompare {
	private NullableCompare() {
	}

	/**
	 * 0 when both sides have the same text or both are null, 1 otherwise.
	 */
	public static int run( Program program, Object left, Object right, int options ) {
		return Objects.equals( ConvertToString.run( program, left ), ConvertToString.run( program, right ) ) ? 0 : 1;
	}
}
