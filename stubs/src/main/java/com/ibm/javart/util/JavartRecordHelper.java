// Stand-in for the EGL Java runtime, which no registry serves: the field names a record has in JSON
// and in form data.
package com.ibm.javart.util;

import java.util.Map;

public class JavartRecordHelper {
	protected Map<String, String> jsonNames;
	protected Map<String, String> formDataNames;

	public String getJsonFieldName( String ezeName ) {
		return jsonNames == null ? ezeName : jsonNames.getOrDefault( ezeName, ezeName );
	}

	public String getFormDataFieldName( String ezeName ) {
		return formDataNames == null ? ezeName : formDataNames.getOrDefault( ezeName, ezeName );
	}
}
