/*
 * Calls PelviNo_Impl through ServiceCore2's generic entry points, with a new service and run unit
 * before each test. call fills an operation's parameters in order and keeps them in a field, so
 * userData and token read the slots the last call left behind. SampleDirectory's bind and
 * connection counters let tests check that a call closed its connection, or never reached the
 * directory at all. The later tests cover calls by function name, the message ids of bad calls,
 * and that a failure deep inside an operation leaves no function frames open.
 */
package pelvino;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.naming.Context;
import javax.naming.directory.SearchControls;
import javax.naming.ldap.InitialLdapContext;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.aggregator.ArgumentsAccessor;
import org.junit.jupiter.params.provider.CsvSource;

import com.ibm.javart.BooleanValue;
import com.ibm.javart.StringValue;
import com.ibm.javart.calls.MethodParameter;
import com.ibm.javart.resources.RunUnit;
import com.ibm.javart.services.ServiceCore2;

import directory.SampleDirectory;
import egl.core.ServiceInvocationException_Ex;
import egl.java.J2EELib_Lib;
import records.UserData;

/**
 * The service's operations, called as the host calls them: arguments from
 * parametersByOperationName, then ezeInvokeByOperationName, in one run unit.
 */
@ExtendWith( SampleDirectory.class )
class PelviNo_ImplTest {
	private ServiceCore2 service;
	/**
	 * Parameters of the latest call; after getUserData, index 2 holds the user record and index 3
	 * the token.
	 */
	private MethodParameter[] parameters;

	@BeforeEach
	void startService() throws Exception {
		service = new PelviNo_Impl( new RunUnit() );
	}

	/**
	 * Fills the string arguments in order; those not given keep their value, so a token stays null.
	 */
	private Object call( String operation, String... arguments ) throws Exception {
		parameters = service.parametersByOperationName( operation );
		int next = 0;
		for ( MethodParameter parameter : parameters ) {
			// Mode 0, the return slot, is skipped, and so are parameters that are not strings,
			// such as the UserData record. For getUserData with three arguments, the id, password
			// and token fill the three string slots in that order.
			if ( parameter.mode() != 0 && parameter.parameter() instanceof StringValue && next < arguments.length ) {
				((StringValue) parameter.parameter()).setValue( arguments[next++] );
			}
		}
		// The host passes the operation name together with its $func_ name.
		return service.ezeInvokeByOperationName( operation, "$func_" + operation, parameters );
	}

	private static boolean isTrue( Object result ) {
		return ((BooleanValue) result).getValue();
	}

	private UserData userData() {
		// Index 2 of getUserData's parameters is the UserData record it fills.
		return (UserData) parameters[2].parameter();
	}

	private String token() {
		// Index 3 is the token string getUserData hands back.
		return ((StringValue) parameters[3].parameter()).getValue();
	}

	@Test
	void authenticateAcceptsOnlyTheRightPassword() throws Exception {
		// The open-connection count before the call is what connectionsBackTo waits for. The
		// server logs a disconnect only after the client has closed, so the count may take a
		// moment to come back.
		int open = SampleDirectory.connections.get();
		assertTrue( isTrue( call( "authenticate", "jlee", "lee-pw" ) ) );
		assertTrue( SampleDirectory.connectionsBackTo( open ), "authenticate must close its connection" );
		assertFalse( isTrue( call( "authenticate", "jlee", "wrong" ) ) );
		// Read after the wrong-password call, so the comparison covers only the empty-password
		// call.
		int binds = SampleDirectory.binds.get();
		assertFalse( isTrue( call( "authenticate", "jlee", "" ) ) );
		assertEquals( binds, SampleDirectory.binds.get(), "an empty password must not reach the directory" );
	}

	@Test
	void getInitialContextIsBoundAsTheUser() throws Exception {
		InitialLdapContext ctx = (InitialLdapContext) call( "getInitialContext", "jlee", "lee-pw" );
		// The bound principal is the full DN built from the id.
		assertEquals( "uid=jlee,ou=people,o=sample", ctx.getEnvironment().get( Context.SECURITY_PRINCIPAL ) );
		// A search that succeeds shows the context can be used and has not merely been created.
		assertTrue( ctx.search( "ou=people", "(uid=jlee)", new SearchControls() ).hasMore() );
		// A wrong password gives null rather than an exception.
		assertNull( call( "getInitialContext", "jlee", "wrong" ) );
	}

	/**
	 * Each row gives the id and password to sign in with, then the expected fields in the order of
	 * actual below. An empty cell reaches the test as null, and Objects.toString turns that into
	 * the empty string the record holds.
	 */
	@ParameterizedTest
	@CsvSource( delimiter = '|', value = {
		// userId | password | isEmployee | name | address | phoneNumber | title | emailAddress | company | businessCategory | businessUnit | department | managedEmployees
		"mrossi | rossi-pw | true | Maria Rossi | | | Sales Manager | mrossi@sample.com | | | Sales | D100 | Aisha Khan,James Lee",
		"jlee | lee-pw | true | James Lee | | | Sales Representative | jlee@sample.com | | | Sales | D100 |",
		"pdubois | dubois-pw | false | Paul Dubois | 12 Quay Street$Portville | +1 555 0134 | Buyer | pdubois@harbor-supplies.example | Harbor Supplies | Wholesale | | |" } )
	void getUserDataFillsTheRecordForEachKindOfUser( ArgumentsAccessor row ) throws Exception {
		assertTrue( isTrue( call( "getUserData", row.getString( 0 ), row.getString( 1 ) ) ) );
		UserData data = userData();
		String[] managed = data.getmanagedEmployees();
		// Sorted so that the comma-joined names match the row whatever order the directory returns
		// them in; a user who manages nobody joins to an empty string.
		Arrays.sort( managed );
		List<String> actual = List.of( String.valueOf( data.getisEmployee() ), data.getname(), data.getaddress(), data.getphoneNumber(),
			data.gettitle(), data.getemailAddress(), data.getcompany(), data.getbusinessCategory(), data.getbusinessUnit(),
			data.getdepartment(), String.join( ",", managed ) );
		for ( int i = 0; i < actual.size(); i++ ) {
			// The first two columns are the sign-in arguments, so element i of actual lines up
			// with column i + 2. For example, isEmployee is element 0 and column 2.
			assertEquals( Objects.toString( row.getString( i + 2 ), "" ), actual.get( i ), "column " + (i + 2) );
		}
	}

	@Test
	void getUserDataHandsOutATokenAndAcceptsOnlyThatOne() throws Exception {
		int open = SampleDirectory.connections.get();
		assertTrue( isTrue( call( "getUserData", "jlee", "lee-pw" ) ) );
		assertTrue( SampleDirectory.connectionsBackTo( open ), "getUserData must close its connection" );
		String token = token();
		assertNotNull( token );
		// The token fills the third string slot, after the id and the password.
		assertTrue( isTrue( call( "getUserData", "jlee", "lee-pw", token ) ) );
		assertEquals( "James Lee", userData().getname() );

		int binds = SampleDirectory.binds.get();
		// Appending a digit makes a token that was never handed out. The bind count stays the
		// same, so such a token is refused before the directory is asked.
		assertFalse( isTrue( call( "getUserData", "jlee", "lee-pw", token + "0" ) ) );
		// After a refused call the record's name is empty.
		assertEquals( "", userData().getname() );
		assertEquals( binds, SampleDirectory.binds.get(), "a stale token must not reach the directory" );

		// A valid token with a wrong password is refused as well, so the password must still be
		// right.
		assertFalse( isTrue( call( "getUserData", "jlee", "wrong", token ) ) );
		assertEquals( "", userData().getname() );
	}

	@Test
	void hostCallsByFunctionNameAndGetsServiceExceptions() throws Exception {
		// Looked up by $func_ name, the parameters have the same layout as by operation name: id,
		// password, then the third slot.
		MethodParameter[] byFunction = service.parameters( "$func_authenticate" );
		((StringValue) byFunction[0].parameter()).setValue( "jlee" );
		((StringValue) byFunction[1].parameter()).setValue( "lee-pw" );
		assertTrue( isTrue( service.ezeInvoke( null, "$func_authenticate", byFunction ) ) );

		ServiceInvocationException_Ex unknown = assertThrows( ServiceInvocationException_Ex.class,
			() -> service.ezeInvokeByOperationName( "unknown", "$func_unknown", byFunction ) );
		assertEquals( "EGL1619E", unknown.getMessageID() );
		// Cutting the array down to its first two of three parameters is reported as a service
		// exception that states both counts.
		ServiceInvocationException_Ex miscounted = assertThrows( ServiceInvocationException_Ex.class,
			() -> service.ezeInvokeByOperationName( "authenticate", "$func_authenticate", Arrays.copyOf( byFunction, 2 ) ) );
		assertTrue( miscounted.getMessage().contains( "2 arguments were passed where 3 are expected" ) );
	}

	@Test
	void getUserDataFillsWhatTheEntryHoldsOfAPersonInNoGroupWithoutATitle() throws Exception {
		// The entry has only a name, a surname and a password, with no title and no group. The
		// LDIF reload before the next test removes it again.
		SampleDirectory.server.add( "dn: uid=guest,ou=people,o=sample", "objectClass: inetOrgPerson", "uid: guest", "cn: Guest",
			"sn: Guest", "userPassword: guest-pw" );
		assertTrue( isTrue( call( "getUserData", "guest", "guest-pw" ) ) );
		assertEquals( "Guest", userData().getname() );
		assertFalse( userData().getisEmployee() );
		assertEquals( "", userData().getcompany() );
	}

	@Test
	void aFailureInsideANestedFunctionIsReportedAndEveryFrameUnwound() throws Exception {
		// Another library stands under LDAPLoginLib's name, so getInitialContext fails inside the operation.
		((PelviNo_Impl) service)._runUnit().addLibrary( "libraries.LDAPLoginLib_Lib", new J2EELib_Lib( new RunUnit() ) );
		ServiceInvocationException_Ex failed = assertThrows( ServiceInvocationException_Ex.class,
			() -> call( "getUserData", "jlee", "lee-pw" ) );
		// EGL1622E, with the operation's name in the message, is how a failure inside an operation
		// reaches the host.
		assertEquals( "EGL1622E", failed.getMessageID() );
		assertTrue( failed.getMessage().contains( "getUserData" ) );
		// A depth of zero shows that every function entered during the failed call was popped, so
		// the next call starts clean.
		assertEquals( 0, ((PelviNo_Impl) service)._funcStackDepth() );

		// The library that does not fit also makes authenticate fail when it is called by function
		// name, and again no frame is left open.
		MethodParameter[] byFunction = service.parameters( "$func_authenticate" );
		((StringValue) byFunction[0].parameter()).setValue( "jlee" );
		((StringValue) byFunction[1].parameter()).setValue( "lee-pw" );
		assertThrows( ServiceInvocationException_Ex.class, () -> service.ezeInvoke( null, "$func_authenticate", byFunction ) );
		assertEquals( 0, ((PelviNo_Impl) service)._funcStackDepth() );
	}
}
