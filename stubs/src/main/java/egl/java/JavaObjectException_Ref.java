// Stand-in for the EGL Java runtime, which no registry serves: a variable that holds an exception
// raised by Java code.
package egl.java;

import egl.core.AnyException_Ex;
import egl.core.AnyException_Ref;

public class JavaObjectException_Ref extends AnyException_Ref {
	public JavaObjectException_Ref( String name, AnyException_Ex value ) {
		super( name, value );
	}
}
