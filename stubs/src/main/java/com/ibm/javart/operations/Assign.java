// Stand-in for the EGL Java runtime, which no registry serves: assignment, which copies values and
// never the source object.
package com.ibm.javart.operations;

import java.util.List;

import com.ibm.javart.Container;
import com.ibm.javart.ExternalTypeField;
import com.ibm.javart.Item;
import com.ibm.javart.JavartException;
import com.ibm.javart.ref.Reference;
import com.ibm.javart.resources.Program;

public final class Assign {
	private Assign() {
	}

	/**
	 * A null source, as Null.NULL, makes the target null; any other source is assigned as text.
	 */
	public static <T extends Item<?>> T run( Program program, T target, Object source ) {
		if ( IsNull.run( program, source ) ) {
			target.setNull();
		} else {
			target.setText( ConvertToString.run( program, source ) );
		}
		return target;
	}

	/**
	 * Assigns a record field by field, in order: items by value, Java fields and references by
	 * what they hold.
	 */
	public static Container run( Program program, Container target, Container source ) throws JavartException {
		List<Object> sourceFields = source.fields();
		for ( int i = 0; i < target.fields().size(); i++ ) {
			Object field = target.fields().get( i );
			if ( field instanceof ExternalTypeField ) {
				((ExternalTypeField) field).set( ((ExternalTypeField) sourceFields.get( i )).get() );
			} else if ( field instanceof Reference ) {
				((Reference) field).update( ((Reference) sourceFields.get( i )).value() );
			} else {
				run( program, (Item<?>) field, sourceFields.get( i ) );
			}
		}
		return target;
	}
}
