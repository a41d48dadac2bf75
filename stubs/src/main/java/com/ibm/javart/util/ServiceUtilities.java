// Stand-in for the EGL Java runtime, which no registry serves: a program for records built outside one.
package com.ibm.javart.util;

import com.ibm.javart.resources.Program;
import com.ibm.javart.resources.RunUnit;

public final class ServiceUtilities {
	private ServiceUtilities() {
	}

	/**
	 * A program of that name in a new run unit.
	 */
	public static Program programInstance( String name, boolean isService ) {
		return new Program( name, name, new RunUnit(), false, isService, 7 );
	}
}
