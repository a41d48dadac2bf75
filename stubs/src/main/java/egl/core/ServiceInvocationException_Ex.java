// Stand-in for the EGL Java runtime, which no registry serves: the exception a service call ends in.
package egl.core;

public class ServiceInvocationException_Ex extends AnyException_Ex {
	private static final long serialVersionUID = 70L;

	public ServiceInvocationException_Ex( String messageID, String message ) {
		super( messageID, message );
	}
}
