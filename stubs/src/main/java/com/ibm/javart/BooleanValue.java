// Stand-in for the EGL Java runtime, which no registry serves: a boolean value; new ones start as false.
package com.ibm.javart;

public abstract class BooleanValue extends Item<Boolean> {
	protected BooleanValue( int nullStatus ) {
		super( nullStatus, false );
	}

	public void setText( String text ) {
		setValue( Boolean.valueOf( text ) );
	}
}
