// Stand-in for the EGL Java runtime, which no registry serves: the session part of the J2EE library.
// The session lives as long as the run unit, and the host keeps one run unit per client.
package egl.java;

import java.util.HashMap;
import java.util.Map;

import com.ibm.javart.Item;
import com.ibm.javart.resources.Program;
import com.ibm.javart.resources.RunUnit;

public class J2EELib_Lib extends Program {
	private final Map<String, Object> session = new HashMap<>();

	public J2EELib_Lib( RunUnit ru ) {
		super( "J2EELib_Lib", "J2EELib", ru, false, true, 7 );
		_runUnit().addLibrary( "egl.java.J2EELib_Lib", this );
	}

	/**
	 * Stores a copy of an item, so later changes to the item leave the session as it was.
	 */
	public void setSessionAttr( Program program, String key, Object value ) {
		session.put( key, value instanceof Item ? ((Item<?>) value).clone() : value );
	}

	/**
	 * The stored value, or null when there is none.
	 */
	public Object getSessionAttr( Program program, String key ) {
		return session.get( key );
	}
}
