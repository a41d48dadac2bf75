// Stand-in for the EGL Java runtime, which no registry serves: a boolean item.
package com.ibm.javart;

public class BooleanItem extends BooleanValue {
	public BooleanItem( String name, int nullStatus, String signature ) {
		super( nullStatus );
	}
}
