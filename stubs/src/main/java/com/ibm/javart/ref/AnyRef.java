// Stand-in for the EGL Java runtime, which no registry serves: a variable of type ANY.
package com.ibm.javart.ref;

public class AnyRef extends Reference {
	public AnyRef( String name, Object value ) {
		super( value );
	}
}
