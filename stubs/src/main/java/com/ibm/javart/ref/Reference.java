// Stand-in for the EGL Java runtime, which no registry serves: a reference variable, which may hold null.
package com.ibm.javart.ref;

import com.ibm.javart.JavartException;
import com.ibm.javart.resources.Program;

public abstract class Reference implements Cloneable {
	protected Object value;

	protected Reference( Object value ) {
		this.value = value;
	}

	public Object value() {
		return value;
	}

	/**
	 * Holds the new value, or null for Null.NULL, and returns this reference.
	 */
	public Reference update( Object newValue ) {
		value = newValue == Null.NULL ? null : newValue;
		return this;
	}

	public Object checkedValue( Program program ) throws JavartException {
		if ( value == null ) {
			throw new JavartException( "EGL0051E", "A null reference was used." );
		}
		return value;
	}

	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch ( CloneNotSupportedException e ) {
			throw new IllegalStateException( e );
		}
	}
}
