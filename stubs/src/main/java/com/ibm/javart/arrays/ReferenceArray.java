// Stand-in for the EGL Java runtime, which no registry serves: a dynamic array of references, 1-based.
package com.ibm.javart.arrays;

import java.util.ArrayList;
import java.util.List;

import com.ibm.javart.JavartException;
import com.ibm.javart.ref.Reference;
import com.ibm.javart.resources.Program;

public abstract class ReferenceArray {
	private final List<Reference> elements = new ArrayList<>();

	public ReferenceArray( String name, Program program, int size, int capacity, int maxSize, String signature ) throws JavartException {
		for ( int i = 0; i < size; i++ ) {
			elements.add( makeNewElement( program ) );
		}
	}

	public abstract Reference makeNewElement( Program program ) throws JavartException;

	public ReferenceArray appendElement( Program program, Reference element ) {
		elements.add( element );
		return this;
	}

	public int getSize( Program program ) {
		return elements.size();
	}

	public Reference getElement( Program program, int index ) throws JavartException {
		return ListUtil.getElement( elements, index );
	}
}
