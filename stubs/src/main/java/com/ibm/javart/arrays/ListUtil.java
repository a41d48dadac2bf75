// Stand-in for the EGL Java runtime, which no registry serves: EGL lists as java.util.List, 1-based.
package com.ibm.javart.arrays;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.ibm.javart.JavartException;

public final class ListUtil {
	private ListUtil() {
	}

	/**
	 * A list of size empty (null) elements.
	 */
	@SuppressWarnings( "rawtypes" )
	public static List create( int size ) {
		return new ArrayList<Object>( Collections.nCopies( size, null ) );
	}

	public static int getSize( List<?> list ) {
		return list.size();
	}

	public static <T> T getElement( List<T> list, int index ) throws JavartException {
		return list.get( checkIndex( list, index ) - 1 );
	}

	public static <T> void setElement( List<T> list, int index, T element ) throws JavartException {
		list.set( checkIndex( list, index ) - 1, element );
	}

	public static <T> void appendElement( List<T> list, T element ) {
		list.add( element );
	}

	private static int checkIndex( List<?> list, int index ) throws JavartException {
		if ( index < 1 || index > list.size() ) {
			throw new JavartException( "EGL0050E", "Index " + index + " is outside 1 to " + list.size() + "." );
		}
		return index;
	}
}
