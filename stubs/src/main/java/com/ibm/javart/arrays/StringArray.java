// Stand-in for the EGL Java runtime, which no registry serves: a dynamic array of strings, 1-based.
package com.ibm.javart.arrays;

import java.util.ArrayList;
import java.util.List;

import com.ibm.javart.JavartException;
import com.ibm.javart.StringItem;
import com.ibm.javart.StringValue;
import com.ibm.javart.operations.Assign;
import com.ibm.javart.resources.Program;

public class StringArray {
	private final List<StringValue> elements = new ArrayList<>();
	private final int elementNullStatus;

	public StringArray( String name, Program program, int size, int capacity, int maxSize, int nullStatus, String signature ) {
		elementNullStatus = nullStatus;
		for ( int i = 0; i < size; i++ ) {
			elements.add( makeNewElement( program ) );
		}
	}

	public StringValue makeNewElement( Program program ) {
		return new StringItem( "element", elementNullStatus, "S;" );
	}

	/**
	 * Appends a copy of the element and returns this array.
	 */
	public StringArray appendElement( Program program, StringValue element ) {
		elements.add( (StringValue) element.clone() );
		return this;
	}

	public int getSize( Program program ) {
		return elements.size();
	}

	public int size() {
		return elements.size();
	}

	public StringValue getElement( Program program, int index ) throws JavartException {
		return ListUtil.getElement( elements, index );
	}

	public String[] toPrimitiveArray() {
		return elements.stream().map( StringValue::getValue ).toArray( String[]::new );
	}

	public void setFromArray( Program program, String[] values ) {
		elements.clear();
		for ( String value : values ) {
			elements.add( Assign.run( program, makeNewElement( program ), value ) );
		}
	}
}
