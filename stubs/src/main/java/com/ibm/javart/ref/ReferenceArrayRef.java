// Stand-in for the EGL Java runtime, which no registry serves: a reference to an array of references.
package com.ibm.javart.ref;

import com.ibm.javart.JavartException;
import com.ibm.javart.arrays.ReferenceArray;
import com.ibm.javart.resources.Program;

public abstract class ReferenceArrayRef extends Reference {
	public ReferenceArrayRef( String name, ReferenceArray value, String signature ) {
		super( value );
	}

	@Override
	public ReferenceArray value() {
		return (ReferenceArray) value;
	}

	@Override
	public ReferenceArray checkedValue( Program program ) throws JavartException {
		return (ReferenceArray) super.checkedValue( program );
	}

	public abstract void createNewValue( Program program ) throws JavartException;
}
