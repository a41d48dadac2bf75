// Stand-in for the EGL Java runtime, which no registry serves: conversion to int, through text.
package com.ibm.javart.operations;

import com.ibm.javart.resources.Program;

public final class ConvertToInt {
	private ConvertToInt() {
	}

	public static int run( Program program, Object value ) {
		return Integer.parseInt( ConvertToString.run( program, value ).trim() );
	}
}
