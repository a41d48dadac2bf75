// Stand-in for the EGL Java runtime, which no registry serves: exceptions and error messages.
package com.ibm.javart.util;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Map;

import com.ibm.javart.JavartException;
import com.ibm.javart.resources.Program;

import egl.core.AnyException_Ex;
import egl.core.AnyException_Ref;
import egl.core.ServiceInvocationException_Ex;
import egl.java.JavaObjectException_Ref;

public final class JavartUtil {
	private static final Map<String, String> MESSAGES = Map.of(
		"EGL1619E", "The function {0} is not in the service {1}.",
		"EGL1620E", "{0} arguments were passed where {1} are expected.",
		"EGL1622E", "The function {0} of the service {1} failed." );

	private JavartUtil() {
	}

	/**
	 * True for an exception that Java code raised rather than the runtime.
	 */
	public static boolean isJavaObjectException( Exception e ) {
		return !(e instanceof JavartException);
	}

	public static JavaObjectException_Ref makeJavaObjectException( Program program, String name, Exception e ) {
		return new JavaObjectException_Ref( name, toEglException( e ) );
	}

	public static AnyException_Ref anyExceptionHandler( Program program, Exception e, String name ) {
		return new AnyException_Ref( name, toEglException( e ) );
	}

	private static AnyException_Ex toEglException( Exception e ) {
		if ( e instanceof AnyException_Ex ) {
			return (AnyException_Ex) e;
		}
		return new AnyException_Ex( e instanceof JavartException ? ((JavartException) e).getMessageID() : "", e.getMessage() );
	}

	/**
	 * The parameters include the return slot.
	 */
	public static void throwEglServiceInvocationException( Program program, Object[] parameters, int expected ) throws ServiceInvocationException_Ex {
		throwEglServiceInvocationException( program, "EGL1620E", new Object[] {parameters.length, expected} );
	}

	public static void throwEglServiceInvocationException( Program program, String messageID, Object[] inserts, String... details ) throws ServiceInvocationException_Ex {
		throwEglServiceInvocationException( program, messageID, errorMessage( program, messageID, inserts ), details );
	}

	/**
	 * The message is followed by each detail that is not empty.
	 */
	public static void throwEglServiceInvocationException( Program program, String messageID, String message, String... details ) throws ServiceInvocationException_Ex {
		StringBuilder text = new StringBuilder( String.valueOf( message ) );
		for ( String detail : details ) {
			if ( detail != null && !detail.isEmpty() ) {
				text.append( ": " ).append( detail );
			}
		}
		throw new ServiceInvocationException_Ex( messageID, text.toString() );
	}

	public static String errorMessage( Program program, String messageID, Object[] inserts ) {
		String pattern = MESSAGES.get( messageID );
		return messageID + " " + (pattern == null ? Arrays.toString( inserts ) : MessageFormat.format( pattern, inserts ));
	}
}
