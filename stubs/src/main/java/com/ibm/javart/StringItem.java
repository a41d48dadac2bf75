// Stand-in for the EGL Java runtime, which no registry serves: a string item.
package com.ibm.javart;

public class StringItem extends StringValue {
	public StringItem( String name, int nullStatus, String signature ) {
		super( nullStatus );
	}
}
