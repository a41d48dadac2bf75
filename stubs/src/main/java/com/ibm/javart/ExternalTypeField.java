// Stand-in for the EGL Java runtime, which no registry serves: a record field that is a Java field of
// the record, read and written by name.
package com.ibm.javart;

public class ExternalTypeField {
	private final Container owner;
	private final String javaField;

	public ExternalTypeField( Container owner, String javaField, String name, String signature ) {
		this.owner = owner;
		this.javaField = javaField;
	}

	public Object get() throws JavartException {
		try {
			return owner.getClass().getField( javaField ).get( owner );
		} catch ( ReflectiveOperationException e ) {
			throw new JavartException( "EGL0049E", e.toString() );
		}
	}

	public void set( Object value ) throws JavartException {
		try {
			owner.getClass().getField( javaField ).set( owner, value );
		} catch ( ReflectiveOperationException e ) {
			throw new JavartException( "EGL0049E", e.toString() );
		}
	}
}
