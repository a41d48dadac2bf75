// Stand-in for the EGL Java runtime, which no registry serves: an int item.
package com.ibm.javart;

public class IntItem extends IntValue {
	public IntItem( String name, int nullStatus, String signature ) {
		super( nullStatus );
	}
}
