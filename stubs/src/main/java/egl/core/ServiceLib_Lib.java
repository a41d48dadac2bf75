// Stand-in for the EGL Java runtime, which no registry serves: the service library.
package egl.core;

public final class ServiceLib_Lib {
	private ServiceLib_Lib() {
	}

	public static String getMessage( Exception e ) {
		return e.getMessage();
	}
}
