// Stand-in for the EGL Java runtime, which no registry serves: Java values as EGL items.
package com.ibm.javart.operations;

import com.ibm.javart.BooleanItem;
import com.ibm.javart.BooleanValue;
import com.ibm.javart.IntItem;
import com.ibm.javart.IntValue;
import com.ibm.javart.resources.Program;

public final class Java2Egl {
	private Java2Egl() {
	}

	public static BooleanValue dim0boolean( Program program, boolean value ) {
		BooleanValue item = new BooleanItem( "boolean", -2, "0;" );
		item.setValue( value );
		return item;
	}

	public static IntValue dim0int( Program program, int value ) {
		IntValue item = new IntItem( "int", -2, "I;" );
		item.setValue( value );
		return item;
	}
}
