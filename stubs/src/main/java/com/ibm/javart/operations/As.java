// Stand-in for the EGL Java runtime, which no registry serves: the "as" operator, to a string.
package com.ibm.javart.operations;

import com.ibm.javart.StringValue;
import com.ibm.javart.resources.Program;

public final class As {
	private As() {
	}

	/**
	 * Sets the template to the string form of what the value holds, or to null.
	 */
	public static StringValue run( Program program, Object value, StringValue template ) {
		return Assign.run( program, template, value );
	}
}
