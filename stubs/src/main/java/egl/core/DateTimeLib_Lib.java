// Stand-in for the EGL Java runtime, which no registry serves: the date and time library.
package egl.core;

import java.sql.Timestamp;

import com.ibm.javart.resources.Program;
import com.ibm.javart.resources.RunUnit;

public class DateTimeLib_Lib extends Program {
	public DateTimeLib_Lib( RunUnit ru ) {
		super( "DateTimeLib_Lib", "DateTimeLib", ru, false, true, 7 );
		_runUnit().addLibrary( "egl.core.DateTimeLib_Lib", this );
	}

	public Timestamp currentTimeStamp( Program program ) {
		return new Timestamp( System.currentTimeMillis() );
	}
}
