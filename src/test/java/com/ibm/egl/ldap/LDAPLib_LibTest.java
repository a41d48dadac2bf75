/*
 * Checks LDAPLib_Lib against the sample directory, loading a new library and binding a new context
 * before each test. The helpers build the EGL values the library takes: text wraps strings,
 * allAttributes passes a reference holding no array, attributes passes a filled one, and search
 * fixes the scope to subtree. reportsOfRossi feeds the array-based functions a list of attribute
 * sets, one per person whose manager is mrossi.
 */
package com.ibm.egl.ldap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.naming.directory.Attributes;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.InitialLdapContext;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import com.ibm.javart.StringValue;
import com.ibm.javart.arrays.ListUtil;
import com.ibm.javart.arrays.StringArray;
import com.ibm.javart.operations.ConvertToString;
import com.ibm.javart.operations.Subscript;
import com.ibm.javart.ref.ReferenceArrayRef;
import com.ibm.javart.ref.StringArrayRef;
import com.ibm.javart.resources.RunUnit;
import com.ibm.javart.util.ItemFactory;

import directory.SampleDirectory;

/**
 * LDAPLib as a caller loads it from a run unit, bound as jlee.
 */
@ExtendWith( SampleDirectory.class )
class LDAPLib_LibTest {
	private LDAPLib_Lib lib;
	private InitialLdapContext ctx;

	@BeforeEach
	void bind() throws Exception {
		lib = (LDAPLib_Lib) new RunUnit().loadLibrary( "com.ibm.egl.ldap.LDAPLib_Lib" );
		// Simple authentication as jlee's full DN, LDAP version 3, against the server
		// SampleDirectory starts on localhost port 389.
		ctx = lib.$func_bindToServer( text( "ldap://localhost:389/o=sample" ), text( "uid=jlee,ou=people,o=sample" ), text( "lee-pw" ),
			text( "simple" ), text( "follow" ), text( "" ), text( "3" ) );
	}

	private StringValue text( String value ) {
		return ItemFactory.createString( lib, "text", false, value );
	}

	private StringArrayRef allAttributes() {
		// The reference's array is null, for searches that put no limit on the attributes
		// returned.
		return new StringArrayRef( "returningAttrs", null, "1S;" );
	}

	private StringArrayRef attributes( String... names ) {
		// Size 0, so the array holds only the names appended below.
		StringArray array = new StringArray( "returningAttrs", lib, 0, 10, Integer.MAX_VALUE, -2, "1S;" );
		for ( String name : names ) {
			array.appendElement( lib, text( name ) );
		}
		return new StringArrayRef( "returningAttrs", array, "1S;" );
	}

	private List<SearchResult> search( InitialLdapContext context, String base, String filter, StringArrayRef returning ) throws Exception {
		// Scope "2" is SearchControls.SUBTREE_SCOPE as text, so the base and every entry beneath
		// it are searched.
		return lib.$func_search( context, text( base ), text( filter ), text( "2" ), returning );
	}

	private List<Attributes> reportsOfRossi() throws Exception {
		// Starts empty, so each appended attribute set is one element, numbered from 1.
		List<Attributes> reports = ListUtil.create( 0 );
		// Matches on the manager's full DN and returns only cn; the test expects Aisha Khan and
		// James Lee.
		for ( SearchResult result : search( ctx, "ou=people", "(manager=uid=mrossi,ou=people,o=sample)", attributes( "cn" ) ) ) {
			ListUtil.appendElement( reports, result.getAttributes() );
		}
		return reports;
	}

	@Test
	void searchReturnsEveryMatchAnEmptyListWithoutAContextAndNullOnFailure() throws Exception {
		// The test expects four people. No match gives an empty list, and so does a null context.
		// A base that does not exist gives null instead.
		assertEquals( 4, search( ctx, "ou=people", "(objectclass=inetorgperson)", allAttributes() ).size() );
		assertEquals( 0, search( ctx, "ou=people", "(uid=nobody)", allAttributes() ).size() );
		assertEquals( 0, search( null, "ou=people", "(objectclass=*)", allAttributes() ).size() );
		assertNull( search( ctx, "ou=nowhere", "(objectclass=*)", allAttributes() ) );
	}

	@Test
	void readsTheFirstFoundEntryWithOnlyTheReturningAttributes() throws Exception {
		SearchResult jlee = lib.$func_searchForFirstFound( ctx, text( "ou=people" ), text( "(uid=jlee)" ), text( "2" ), attributes( "cn", "mail" ) );
		// getIDs lists only the attribute names that came back, so this shows the search kept to
		// cn and mail; the TreeSet makes the comparison ignore order.
		assertEquals( Set.of( "cn", "mail" ), new TreeSet<>( Collections.list( jlee.getAttributes().getIDs() ) ) );
		assertEquals( "James Lee", lib.$func_valueOfAttribute( jlee.getAttributes(), text( "cn" ) ).value() );
		// No match gives null here, unlike search, which gives an empty list.
		assertNull( lib.$func_searchForFirstFound( ctx, text( "ou=people" ), text( "(uid=nobody)" ), text( "2" ), allAttributes() ) );

		// Gathers the cn of each attribute set into one array, read below by subscript.
		ReferenceArrayRef names = lib.$func_valueOfAttributeArray__0$T1bn9336bcd( reportsOfRossi(), text( "cn" ) );
		Set<String> found = new TreeSet<>();
		// Subscripts are 1-based, so the loop runs from 1 through the size inclusive.
		for ( int i = 1; i <= names.checkedValue( lib ).getSize( lib ); i++ ) {
			found.add( ConvertToString.run( lib, Subscript.run( lib, names.checkedValue( lib ), i ) ) );
		}
		// Compared as a set because the order of search results is not fixed.
		assertEquals( Set.of( "Aisha Khan", "James Lee" ), found );
	}

	@Test
	void printsOneLineAValue() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures standard output; the finally block puts the original stream back even if a
		// print call throws.
		System.setOut( new PrintStream( printed, true ) );
		try {
			lib.$func_printValues( search( ctx, "ou=groups", "(cn=Sales)", attributes( "uniqueMember" ) ).get( 0 ).getAttributes() );
			lib.$func_printArrayValues__0$T1bn9336bcd( reportsOfRossi() );
		} finally {
			System.setOut( out );
		}
		List<String> lines = printed.toString().lines().toList();
		assertEquals( "Printing values...", lines.get( 0 ) );
		// Sales has three members, each printed on its own line as name = value; containsAll
		// leaves their order open.
		assertTrue( lines.containsAll( List.of( "uniqueMember = uid=mrossi,ou=people,o=sample", "uniqueMember = uid=jlee,ou=people,o=sample",
			"uniqueMember = uid=akhan,ou=people,o=sample" ) ) );
		// Index 0 is the first header and 1 to 3 are the members, so the array output starts at
		// index 4. Each element heading is then followed by its one cn line, at 5 and 6, then 7
		// and 8.
		assertEquals( "Printing array values...", lines.get( 4 ) );
		assertEquals( List.of( "Array element 1...", "Array element 2..." ), List.of( lines.get( 5 ), lines.get( 7 ) ) );
		// Which person comes first is left open.
		assertEquals( Set.of( "cn = James Lee", "cn = Aisha Khan" ), Set.of( lines.get( 6 ), lines.get( 8 ) ) );
	}
}
