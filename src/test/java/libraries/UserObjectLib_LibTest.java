/*
 * Checks UserObjectLib_Lib loaded from a new run unit for each test, using contexts from the
 * PelviNo service's getInitialContext so that edits run under jlee's own bind. descriptions reads
 * jlee's description values straight through JNDI rather than through the library, so the edit
 * test checks what the directory holds. The other tests build UserObject records by hand to check
 * the manager rule, the record for an unknown id and copying.
 */
package libraries;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.ldap.InitialLdapContext;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import com.ibm.javart.StringValue;
import com.ibm.javart.operations.Assign;
import com.ibm.javart.resources.RunUnit;
import com.ibm.javart.util.ItemFactory;

import directory.SampleDirectory;
import pelvino.PelviNo_Impl;
import records.UserObject;

/**
 * UserObjectLib as a caller loads it from a run unit.
 */
@ExtendWith( SampleDirectory.class )
class UserObjectLib_LibTest {
	private RunUnit runUnit;
	private UserObjectLib_Lib lib;

	@BeforeEach
	void load() throws Exception {
		// Kept in a field because the tests build PelviNo_Impl on this same run unit.
		runUnit = new RunUnit();
		lib = (UserObjectLib_Lib) runUnit.loadLibrary( "libraries.UserObjectLib_Lib" );
	}

	private StringValue text( String value ) {
		return ItemFactory.createString( lib, "text", false, value );
	}

	private Set<Object> descriptions( InitialLdapContext ctx ) throws Exception {
		// A null SearchControls means JNDI's defaults, a one-level search, which reaches jlee
		// directly under ou=people.
		Attribute description = ctx.search( "ou=people", "(uid=jlee)", null ).next().getAttributes().get( "description" );
		// An entry with no description gives an empty set rather than null, so the check after
		// deletion can compare with Set.of().
		return description == null ? Set.of() : new TreeSet<>( Collections.list( description.getAll() ) );
	}

	@Test
	void editsAUsersAttributeThroughTheirOwnContext() throws Exception {
		InitialLdapContext ctx = new PelviNo_Impl( runUnit ).$func_getInitialContext( text( "jlee" ), text( "lee-pw" ) );
		// Two adds keep both values, as the two-element set shows. Modify then leaves only its own
		// value, and delete removes the attribute entirely.
		lib.$func_addAttribute( ctx, text( "jlee" ), text( "description" ), text( "first" ) );
		lib.$func_addAttribute( ctx, text( "jlee" ), text( "description" ), text( "second" ) );
		assertEquals( Set.of( "first", "second" ), descriptions( ctx ) );
		lib.$func_modifyAttribute( ctx, text( "jlee" ), text( "description" ), text( "only" ) );
		assertEquals( Set.of( "only" ), descriptions( ctx ) );
		lib.$func_deleteAttribute( ctx, text( "jlee" ), text( "description" ) );
		assertEquals( Set.of(), descriptions( ctx ) );
	}

	@Test
	void aManagerIsOneWhoseTitleSaysSoInAnyCase() throws Exception {
		UserObject user = new UserObject( "userObject", null, lib, -2, "Trecords/UserObject;" );
		// The true argument makes attribute ids case-insensitive. The value Regional MGR checks
		// that the manager match ignores the case of the title.
		user.attributes = new BasicAttributes( "title", "Regional MGR", true );
		assertTrue( lib.$func_isSampleCoManager( user ).getValue() );
		user.attributes = new BasicAttributes( "title", "Buyer", true );
		assertFalse( lib.$func_isSampleCoManager( user ).getValue() );
	}

	@Test
	void getUserOfAnIdWithNoEntryHoldsNoAttributes() throws Exception {
		InitialLdapContext ctx = new PelviNo_Impl( runUnit ).$func_getInitialContext( text( "jlee" ), text( "lee-pw" ) );
		// An id with no entry still yields a record, but its attributes and groups stay null.
		UserObject nobody = lib.$func_getUser( ctx, text( "nobody" ) );
		assertNull( nobody.attributes );
		assertNull( nobody.groups );
	}

	@Test
	void aCopiedUserTakesAnAssignmentAndTheOriginalKeepsItsEntry() throws Exception {
		InitialLdapContext ctx = new PelviNo_Impl( runUnit ).$func_getInitialContext( text( "jlee" ), text( "lee-pw" ) );
		UserObject user = lib.$func_getUser( ctx, text( "jlee" ) );
		// Assigning an empty record into the clone clears the clone's attributes, while the
		// original still has its attributes, so the assignment does not reach the original.
		UserObject copy = (UserObject) user.clone();
		Assign.run( lib, copy, new UserObject( "userObject", null, lib, -2, "Trecords/UserObject;" ) );
		assertNull( copy.attributes );
		assertNotNull( user.attributes );
	}
}
