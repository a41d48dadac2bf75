// Stand-in for the EGL Java runtime, which no registry serves: subtraction.
package com.ibm.javart.operations;

import com.ibm.javart.resources.Program;

public final class Subtract {
	private Subtract() {
	}

	public static int run( Program program, int minuend, int subtrahend ) {
		return minuend - subtrahend;
	}
}
