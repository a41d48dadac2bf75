// Stand-in for the EGL Java runtime, which no registry serves: conversion to text.
package com.ibm.javart.operations;

import com.ibm.javart.ref.Reference;
import com.ibm.javart.resources.Program;

public final class ConvertToString {
	private ConvertToString() {
	}

	/**
	 * The text of an item, of what a reference holds, or of any Java object; null for a null.
	 */
	public static String run( Program program, Object value ) {
		if ( IsNull.run( program, value ) ) {
			return null;
		}
		return value instanceof Reference ? run( program, ((Reference) value).value() ) : value.toString();
	}
}
