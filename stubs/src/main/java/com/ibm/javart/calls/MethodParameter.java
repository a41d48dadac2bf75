// Stand-in for the EGL Java runtime, which no registry serves: an argument of a service call. Modes:
// 1 in, 3 in/out, 0 the return slot.
package com.ibm.javart.calls;

public class MethodParameter {
	private final Object parameter;
	private final int mode;

	public MethodParameter( Object parameter, int mode ) {
		this.parameter = parameter;
		this.mode = mode;
	}

	public Object parameter() {
		return parameter;
	}

	public int mode() {
		return mode;
	}
}
