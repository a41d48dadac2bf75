// Stand-in for the EGL Java runtime, which no registry serves: an EGL exception, with its message.
package egl.core;

import com.ibm.javart.JavartException;
import com.ibm.javart.StringItem;
import com.ibm.javart.StringValue;
import com.ibm.javart.operations.Assign;

public class AnyException_Ex extends JavartException {
	private static final long serialVersionUID = 70L;

	public final StringValue message;

	public AnyException_Ex( String messageID, String message ) {
		super( messageID, message );
		this.message = Assign.run( null, new StringItem( "message", 0, "?S;" ), message );
	}
}
