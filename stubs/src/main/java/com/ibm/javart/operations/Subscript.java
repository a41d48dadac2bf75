// Stand-in for the EGL Java runtime, which no registry serves: 1-based, checked array subscripts.
package com.ibm.javart.operations;

import com.ibm.javart.JavartException;
import com.ibm.javart.StringValue;
import com.ibm.javart.arrays.ReferenceArray;
import com.ibm.javart.arrays.StringArray;
import com.ibm.javart.ref.Reference;
import com.ibm.javart.ref.StringArrayRef;
import com.ibm.javart.resources.Program;

public final class Subscript {
	private Subscript() {
	}

	public static StringValue run( Program program, StringArray array, int index ) throws JavartException {
		return array.getElement( program, index );
	}

	public static StringValue run( Program program, StringArrayRef array, int index ) throws JavartException {
		return run( program, array.checkedValue( program ), index );
	}

	public static Reference run( Program program, ReferenceArray array, int index ) throws JavartException {
		return array.getElement( program, index );
	}
}
