package directory;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.junit.jupiter.api.extension.BeforeEachCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

/**
 * The directory the tests run against: an in-memory server on localhost port 389, base o=sample,
 * started once and loaded afresh from stubs/sample.ldif before each test. From its access log it
 * counts binds and the connections open.
 */
public class SampleDirectory implements BeforeEachCallback {
	/**
	 * Atomic because the access-log handler runs on the server's threads while tests read the
	 * counts.
	 */
	public static final AtomicInteger binds = new AtomicInteger();

	public static final AtomicInteger connections = new AtomicInteger();

	public static InMemoryDirectoryServer server;

	@Override
	public void beforeEach( ExtensionContext context ) throws Exception {
		// Started once per JVM and never stopped; port 389 must be free for it.
		if ( server == null ) {
			InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig( "o=sample" );
			config.setListenerConfigs( InMemoryListenerConfig.createLDAPConfig( "ldap", 389 ) );
			config.setAccessLogHandler( new Handler() {
				@Override
				public void publish( LogRecord record ) {
					String message = record.getMessage();
					// Counting rests on the access log's message wording; if that wording differs,
					// neither counter moves.
					binds.addAndGet( message.contains( "] BIND REQUEST " ) ? 1 : 0 );
					// A connect adds one and a disconnect takes one away, so the count is the
					// connections open now.
					connections.addAndGet( message.contains( "] CONNECT " ) ? 1 : message.contains( "] DISCONNECT " ) ? -1 : 0 );
				}

				@Override
				public void flush() {
				}

				@Override
				public void close() {
				}
			} );
			server = new InMemoryDirectoryServer( config );
			server.startListening();
		}
		// The true clears the existing entries first, so entries a test adds are gone before the
		// next test. The path is relative to the working directory.
		server.importFromLDIF( true, "stubs/sample.ldif" );
	}

	/**
	 * Whether the connections open come back to at most the given count within five seconds.
	 */
	public static boolean connectionsBackTo( int open ) throws InterruptedException {
		// At most 50 waits of 100 ms, five seconds in all; a disconnect is logged on the server's
		// own time, hence the polling.
		for ( int i = 0; i < 50 && connections.get() > open; i++ ) {
			Thread.sleep( 100 );
		}
		return connections.get() <= open;
	}
}
