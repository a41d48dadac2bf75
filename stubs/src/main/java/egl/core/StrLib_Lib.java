// Stand-in for the EGL Java runtime, which no registry serves: the string library, as every program holds it.
package egl.core;

import com.ibm.javart.StringValue;
import com.ibm.javart.resources.Program;
import com.ibm.javart.util.ItemFactory;
import com.ibm.javart.util.StringUtil;

public class StrLib_Lib {
	public StringValue lowerCase( Program program, String text ) {
		return ItemFactory.createString( program, "lowerCase", false, text.toLowerCase() );
	}

	/**
	 * The 1-based position of the search text, or 0 when it is absent.
	 */
	public int indexOf( Program program, String text, String searchText ) {
		return text.indexOf( searchText ) + 1;
	}

	public String clip( Program program, String text ) {
		return StringUtil.clip( text );
	}
}
