// Stand-in for the EGL Java runtime, which no registry serves: an int value; new ones start as 0.
package com.ibm.javart;

public abstract class IntValue extends Item<Integer> {
	protected IntValue( int nullStatus ) {
		super( nullStatus, 0 );
	}

	public void setText( String text ) {
		setValue( Integer.valueOf( text.trim() ) );
	}
}
