// Stand-in for the EGL Java runtime, which no registry serves: a record, which keeps its fields in
// the order they are added.
package com.ibm.javart;

import java.util.ArrayList;
import java.util.List;

import com.ibm.javart.resources.Program;
import com.ibm.javart.util.JavartRecordHelper;

public abstract class Container implements Cloneable {
	public Program ezeProgram;
	public JavartRecordHelper ezeHelper;

	private List<Object> fields = new ArrayList<>();

	public Container( String name, Container container, int nullStatus ) {
	}

	public void signature( String signature ) {
	}

	public void add( Object field ) {
		fields.add( field );
	}

	public List<Object> fields() {
		return fields;
	}

	public abstract JavartRecordHelper helper();

	/**
	 * The copy starts with no fields; the record's own clone adds its fields back.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		Container clone = (Container) super.clone();
		clone.fields = new ArrayList<>();
		return clone;
	}
}
