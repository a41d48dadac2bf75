// Stand-in for the EGL Java runtime, which no registry serves: the null literal.
package com.ibm.javart.ref;

public final class Null {
	public static final Null NULL = new Null();

	private Null() {
	}
}
