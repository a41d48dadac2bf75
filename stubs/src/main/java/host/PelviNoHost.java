// Stand-in for the host that calls the service: reads lines "operation arg..." from standard input,
// calls PelviNo as a host does and prints the result and each in/out argument. Calls named
// "$func_..." go by function name, the others by operation name. One run unit serves every line,
// so the session token holds from one call to the next.
package host;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;

import com.ibm.javart.Container;
import com.ibm.javart.JavartException;
import com.ibm.javart.StringValue;
import com.ibm.javart.calls.MethodParameter;
import com.ibm.javart.resources.RunUnit;
import com.ibm.javart.services.ServiceCore2;

import pelvino.PelviNo_Impl;

public class PelviNoHost {
	public static void main( String[] args ) throws Exception {
		ServiceCore2 service = new PelviNo_Impl( new RunUnit() );
		BufferedReader in = new BufferedReader( new InputStreamReader( System.in ) );
		for ( String line; (line = in.readLine()) != null; ) {
			String[] call = line.trim().split( "\\s+", 2 );
			if ( call[0].isEmpty() ) {
				continue;
			}
			try {
				boolean byFunction = call[0].startsWith( "$func_" );
				MethodParameter[] parameters = byFunction ? service.parameters( call[0] ) : service.parametersByOperationName( call[0] );
				fillStrings( parameters, call.length > 1 ? call[1] : "" );
				Object result = byFunction ? service.ezeInvoke( null, call[0], parameters ) : service.ezeInvokeByOperationName( call[0], "$func_" + call[0], parameters );
				System.out.println( "result = " + result );
				for ( MethodParameter parameter : parameters ) {
					if ( parameter.mode() == 3 ) {
						print( parameter.parameter() );
					}
				}
			} catch ( JavartException e ) {
				String message = String.valueOf( e.getMessage() );
				System.out.println( message.startsWith( e.getMessageID() ) ? message : e.getMessageID() + " " + message );
			}
		}
	}

	/**
	 * Fills the string arguments in order from the words of the line; the last one takes the rest of
	 * the line, and one not given keeps its value, so an eglToken not given stays null.
	 */
	private static void fillStrings( MethodParameter[] parameters, String arguments ) {
		long count = Arrays.stream( parameters ).filter( p -> p.mode() != 0 && p.parameter() instanceof StringValue ).count();
		String[] words = arguments.isEmpty() ? new String[0] : arguments.split( "\\s+", (int) count );
		int next = 0;
		for ( MethodParameter parameter : parameters ) {
			if ( parameter.mode() != 0 && parameter.parameter() instanceof StringValue && next < words.length ) {
				((StringValue) parameter.parameter()).setValue( words[next++] );
			}
		}
	}

	/**
	 * A record through the properties its BeanInfo names, anything else as text.
	 */
	private static void print( Object argument ) throws Exception {
		if ( !(argument instanceof Container) ) {
			System.out.println( "eglToken = " + argument );
			return;
		}
		for ( PropertyDescriptor property : Introspector.getBeanInfo( argument.getClass(), Container.class ).getPropertyDescriptors() ) {
			if ( property.getReadMethod() != null ) {
				Object value = property.getReadMethod().invoke( argument );
				System.out.println( property.getName() + " = " + (value instanceof String[] ? Arrays.toString( (String[]) value ) : value) );
			}
		}
	}
}
