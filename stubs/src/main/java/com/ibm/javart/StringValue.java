// Stand-in for the EGL Java runtime, which no registry serves: a string value; new ones start as "".
package com.ibm.javart;

public abstract class StringValue extends Item<String> {
	protected StringValue( int nullStatus ) {
		super( nullStatus, "" );
	}

	public void setText( String text ) {
		setValue( text );
	}
}
