package directory;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.extension.BeforeEachCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.listener.interceptor.InMemoryInterceptedSimpleBindRequest;
import com.unboundid.ldap.listener.interceptor.InMemoryOperationInterceptor;

/**
 * The directory the tests run against: an in-memory server on localhost port 389, base o=sample,
 * started once and loaded afresh from stubs/sample.ldif before each test. It counts simple binds.
 */
public class SampleDirectory implements BeforeEachCallback {
	public static final AtomicInteger binds = new AtomicInteger();

	public static InMemoryDirectoryServer server;

	@Override
	public void beforeEach( ExtensionContext context ) throws Exception {
		if ( server == null ) {
			InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig( "o=sample" );
			config.setListenerConfigs( InMemoryListenerConfig.createLDAPConfig( "ldap", 389 ) );
			config.addInMemoryOperationInterceptor( new InMemoryOperationInterceptor() {
				@Override
				public void processSimpleBindRequest( InMemoryInterceptedSimpleBindRequest request ) {
					binds.incrementAndGet();
				}
			} );
			server = new InMemoryDirectoryServer( config );
			server.startListening();
		}
		server.importFromLDIF( true, "stubs/sample.ldif" );
	}
}
