// Stand-in for the EGL Java runtime, which no registry serves: string helpers.
package com.ibm.javart.util;

public final class StringUtil {
	private StringUtil() {
	}

	/**
	 * The text without trailing blanks; null stays null.
	 */
	public static String clip( String text ) {
		return text == null ? null : text.stripTrailing();
	}
}
