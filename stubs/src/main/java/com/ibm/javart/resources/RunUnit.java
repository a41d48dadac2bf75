// Stand-in for the EGL Java runtime, which no registry serves: a run unit, with one instance of each
// library it loads.
package com.ibm.javart.resources;

import java.util.HashMap;
import java.util.Map;

import com.ibm.javart.JavartException;

public class RunUnit {
	private final Map<String, Program> libraries = new HashMap<>();

	public void addLibrary( String className, Program library ) {
		libraries.put( className, library );
	}

	/**
	 * The library registered under the class name, else a new one, which registers itself.
	 */
	public Program loadLibrary( String className ) throws JavartException {
		if ( !libraries.containsKey( className ) ) {
			try {
				Class.forName( className ).getConstructor( RunUnit.class ).newInstance( this );
			} catch ( ReflectiveOperationException e ) {
				throw new JavartException( "EGL0052E", "The library " + className + " could not be loaded: " + e );
			}
		}
		return libraries.get( className );
	}
}
