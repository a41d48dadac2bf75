/*
 * Drives the LDAP and user-object libraries end to end against a directory that is already
 * running. main loads all three libraries from one run unit and binds once. The LDAP library and
 * the returning-attribute list sit in static fields that printEntry and text read, so both must be
 * set before either helper runs.
 */
package example;

import java.util.List;

import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.InitialLdapContext;

import com.ibm.egl.ldap.LDAPLib_Lib;
import com.ibm.javart.StringValue;
import com.ibm.javart.arrays.StringArray;
import com.ibm.javart.ref.StringArrayRef;
import com.ibm.javart.resources.RunUnit;
import com.ibm.javart.util.ItemFactory;

import libraries.LDAPLoginLib_Lib;
import libraries.UserObjectLib_Lib;

/**
 * A caller of the libraries, run while the sample directory runs: binds as the sample user jlee
 * with LDAPLoginLib's settings, prints jlee's entry, adds, replaces and deletes a description,
 * printing the entry after each, and prints the people.
 */
public class LibrariesExample {
	private static final String USER_ID = "jlee";
	private static final String PASSWORD = "lee-pw";

	private static LDAPLib_Lib ldap;
	private static StringArrayRef returningAttrs;

	public static void main( String[] args ) throws Exception {
		RunUnit runUnit = new RunUnit();
		// Assigned before anything else, because every text call hands this library to ItemFactory
		// as the owning program.
		ldap = (LDAPLib_Lib) runUnit.loadLibrary( "com.ibm.egl.ldap.LDAPLib_Lib" );
		LDAPLoginLib_Lib login = (LDAPLoginLib_Lib) runUnit.loadLibrary( "libraries.LDAPLoginLib_Lib" );
		UserObjectLib_Lib users = (UserObjectLib_Lib) runUnit.loadLibrary( "libraries.UserObjectLib_Lib" );

		// The bind name joins the login library's id prefix, the id and its tree suffix with no
		// separator. A prefix of uid= and a suffix of ,ou=people,o=sample would give
		// uid=jlee,ou=people,o=sample.
		InitialLdapContext ctx = ldap.$func_bindToServer( login.providerUrl,
			text( login.useridAttribute.getValue() + USER_ID + login.useridHierarchyTree.getValue() ), text( PASSWORD ),
			login.authenticationType, login.referral, login.protocol, login.version );
		// The array starts empty and each appendElement returns it, so the four names chain into
		// the one list that limits every search below.
		returningAttrs = new StringArrayRef( "returningAttrs", new StringArray( "returningAttrs", ldap, 0, 10, Integer.MAX_VALUE, -2, "1S;" )
			.appendElement( ldap, text( "cn" ) ).appendElement( ldap, text( "title" ) ).appendElement( ldap, text( "mail" ) )
			.appendElement( ldap, text( "description" ) ), "1S;" );
		printEntry( ctx, "The entry" );
		users.$func_addAttribute( ctx, text( USER_ID ), text( "description" ), text( "Added by the example" ) );
		printEntry( ctx, "After addAttribute" );
		users.$func_modifyAttribute( ctx, text( USER_ID ), text( "description" ), text( "Replaced by the example" ) );
		printEntry( ctx, "After modifyAttribute" );
		users.$func_deleteAttribute( ctx, text( USER_ID ), text( "description" ) );
		printEntry( ctx, "After deleteAttribute" );

		System.out.println( "== The people" );
		// The scope travels as text, SUBTREE_SCOPE's number as a string, so ou=people and every
		// level under it are searched.
		List<SearchResult> people = ldap.$func_search( ctx, text( "ou=people" ), text( "(objectclass=inetorgperson)" ), text( String.valueOf( SearchControls.SUBTREE_SCOPE ) ), returningAttrs );
		ldap.$func_printArrayValues__0$T1bn9336bcd( users.$func_getAttributesArray__0$T1dn12310c5f( people ) );
	}

	private static void printEntry( InitialLdapContext ctx, String heading ) throws Exception {
		System.out.println( "== " + heading );
		// Searches afresh on each call, so the printed entry reflects the last add, replace or
		// delete.
		SearchResult entry = ldap.$func_searchForFirstFound( ctx, text( "ou=people" ), text( "(uid=" + USER_ID + ")" ), text( String.valueOf( SearchControls.SUBTREE_SCOPE ) ), returningAttrs );
		ldap.$func_printValues( entry.getAttributes() );
	}

	/**
	 * Every library call takes EGL string values, so plain strings are wrapped here with ldap as
	 * their owner.
	 */
	private static StringValue text( String value ) {
		return ItemFactory.createString( ldap, "text", false, value );
	}
}
