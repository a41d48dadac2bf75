// Stand-in for the EGL Java runtime, which no registry serves: a reference to a string array.
package com.ibm.javart.ref;

import com.ibm.javart.JavartException;
import com.ibm.javart.arrays.StringArray;
import com.ibm.javart.resources.Program;

public class StringArrayRef extends Reference {
	public StringArrayRef( String name, StringArray value, String signature ) {
		super( value );
	}

	@Override
	public StringArray value() {
		return (StringArray) value;
	}

	@Override
	public StringArray checkedValue( Program program ) throws JavartException {
		return (StringArray) super.checkedValue( program );
	}

	@Override
	public StringArrayRef update( Object newValue ) {
		super.update( newValue );
		return this;
	}

	public void createNewValue( Program program ) {
		value = new StringArray( "array", program, 0, 10, Integer.MAX_VALUE, -2, "1S;" );
	}
}
