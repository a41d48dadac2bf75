// Stand-in for the EGL Java runtime, which no registry serves: what string, boolean and int items
// share. The null status is -2 for not nullable, -1 for null, 0 for nullable and not null.
package com.ibm.javart;

public abstract class Item<T> implements Cloneable {
	private T value;
	private int nullStatus;

	protected Item( int nullStatus, T initialValue ) {
		this.nullStatus = nullStatus;
		value = nullStatus == -1 ? null : initialValue;
	}

	public T getValue() {
		return value;
	}

	/**
	 * A value makes a null item not null.
	 */
	public void setValue( T newValue ) {
		value = newValue;
		if ( nullStatus == -1 ) {
			nullStatus = 0;
		}
	}

	public int getNullStatus() {
		return nullStatus;
	}

	public void setNull() {
		value = null;
		nullStatus = -1;
	}

	/**
	 * Sets the value that the text stands for, as "2" for 2 and "true" for true.
	 */
	public abstract void setText( String text );

	@Override
	public String toString() {
		return String.valueOf( value );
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
