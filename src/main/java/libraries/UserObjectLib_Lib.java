/*
 * Provides LDAP directory operations over an InitialLdapContext. getUser builds a UserObject from
 * three searches: the user entry, the first group that lists the user as a member, and every
 * person whose manager is the user. The add, delete and modify pairs first turn EGL strings into
 * Java values, then put one ModificationItem into a list, convert it to an array and apply it to
 * the user's entry. The isSampleCo and findManagedEmployees functions derive answers from a
 * UserObject already filled by getUser. The LDAPLib library is loaded lazily from the run unit and
 * cached, and user IDs are escaped before they go into filters or DNs.
 */
package libraries;

import com.ibm.javart.BooleanItem;
import com.ibm.javart.BooleanValue;
import com.ibm.javart.IntItem;
import com.ibm.javart.IntValue;
import com.ibm.javart.StringItem;
import com.ibm.javart.StringValue;
import com.ibm.javart.arrays.ListUtil;
import com.ibm.javart.arrays.ReferenceArray;
import com.ibm.javart.arrays.StringArray;
import com.ibm.javart.operations.As;
import com.ibm.javart.operations.Assign;
import com.ibm.javart.operations.ConvertToInt;
import com.ibm.javart.operations.ConvertToString;
import com.ibm.javart.operations.IsNull;
import com.ibm.javart.operations.Java2Egl;
import com.ibm.javart.operations.Subscript;
import com.ibm.javart.operations.Subtract;
import com.ibm.javart.ref.AnyRef;
import com.ibm.javart.ref.Null;
import com.ibm.javart.ref.ReferenceArrayRef;
import com.ibm.javart.ref.StringArrayRef;
import com.ibm.javart.resources.Program;
import com.ibm.javart.util.ItemFactory;

import java.util.List;

import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.Rdn;

import records.UserObject;

public class UserObjectLib_Lib extends Program {
  private static final long serialVersionUID = 70L;

  public final UserObjectLib_Lib ezeProgram = this;

  public UserObjectLib_Lib( com.ibm.javart.resources.RunUnit ru ) throws Exception {
    super( "UserObjectLib_Lib", "UserObjectLib", ru, false, true, 7 );
    _runUnit().addLibrary("libraries.UserObjectLib_Lib", this);

    $initUserObjectLib_Lib(this);
  }
  public boolean _v6CharNumBehavior() { return false; }
  public boolean _v6SqlNullableBehavior() { return false; }

  public com.ibm.egl.ldap.LDAPLib_Lib com__ibm__egl__ldap__LDAPLib;
  /**
   * The first call loads LDAPLib through the run unit and stores it in the field, and later calls
   * reuse that instance.
   */
  public com.ibm.egl.ldap.LDAPLib_Lib eze$getcom__ibm__egl__ldap__LDAPLib()
    throws com.ibm.javart.JavartException
  {
    if (com__ibm__egl__ldap__LDAPLib == null) {
      com__ibm__egl__ldap__LDAPLib = (com.ibm.egl.ldap.LDAPLib_Lib) ezeProgram._runUnit().loadLibrary( "com.ibm.egl.ldap.LDAPLib_Lib" );
    }
    return com__ibm__egl__ldap__LDAPLib;
  }

/************************************************************
<<<<<<<<<<<<<<<<<<<<<<<< Functions >>>>>>>>>>>>>>>>>>>>>>>>
************************************************************/

  public UserObject $func_getUser( InitialLdapContext ctx , StringValue userId ) throws Exception {
    // Each function pushes its name here and pops it just before returning, so the function stack
    // stays balanced on normal exit.
    _funcPush( "getUser" );
    UserObject _outParm = new UserObject( "UserObject", null, this, -2, "Trecords/UserObject;" );
    UserObject userObject = new UserObject( "userObject", null, this, -2, "Trecords/UserObject;" );
    userObject.userId.setValue( userId.getValue() );
    userObject.context = ctx;
    SearchResult result = null;

    //Find the user and get a reference to their attributes
    result = this.eze$getcom__ibm__egl__ldap__LDAPLib().$func_searchForFirstFound( ctx, ItemFactory.createString( ezeProgram, "base", false, "ou=people" ), Assign.run( ezeProgram, new StringItem( "filter", -2, "S;" ), ("(&(objectclass=inetorgperson)(uid=" + escapeFilterValue( userId.getValue() ) + "))") ), Assign.run( ezeProgram, new StringItem( "scope", -2, "S;" ), Java2Egl.dim0int( ezeProgram, SearchControls.SUBTREE_SCOPE ) ), new StringArrayRef( "returningAttrs", null, "1S;" ).update( Null.NULL ) );
    // If no entry matches, attributes keeps its default value instead of being set from a null
    // result.
    if ( ! IsNull.run( ezeProgram, result ) ) {
      userObject.attributes = result.getAttributes();
    }

    //Find the groups of this user
    result = this.eze$getcom__ibm__egl__ldap__LDAPLib().$func_searchForFirstFound( ctx, ItemFactory.createString( ezeProgram, "base", false, "ou=groups" ), Assign.run( ezeProgram, new StringItem( "filter", -2, "S;" ), ("(uniquemember=uid=" + escapeFilterValue( userId.getValue() ) + ",ou=people,o=sample)") ), Assign.run( ezeProgram, new StringItem( "scope", -2, "S;" ), Java2Egl.dim0int( ezeProgram, SearchControls.SUBTREE_SCOPE ) ), new StringArrayRef( "returningAttrs", null, "1S;" ).update( new StringArrayRef( "eze$Temp1", new StringArray( "eze$Temp1", ezeProgram, 0, 10, Integer.MAX_VALUE, -2, "1S;" ), "1S;" ).value()
        .appendElement( ezeProgram, Assign.run( ezeProgram, new StringItem( "eze$Temp2", -2, "S;" ), "cn" ))
        .appendElement( ezeProgram, Assign.run( ezeProgram, new StringItem( "eze$Temp2", -2, "S;" ), "businessCategory" )) ) );
    if ( ! IsNull.run( ezeProgram, result ) ) {
      userObject.groups = result.getAttributes();
    }

    List<SearchResult> results = null;

    //Find the people this user manages. i.e. where the user is the manager for the returned people, get a reference to their attributes
    results = this.eze$getcom__ibm__egl__ldap__LDAPLib().$func_search( ctx, ItemFactory.createString( ezeProgram, "base", false, "ou=people" ), Assign.run( ezeProgram, new StringItem( "filter", -2, "S;" ), ("(&(objectclass=inetorgperson)(manager=uid=" + escapeFilterValue( userId.getValue() ) + ",ou=people,o=sample))") ), Assign.run( ezeProgram, new StringItem( "scope", -2, "S;" ), Java2Egl.dim0int( ezeProgram, SearchControls.SUBTREE_SCOPE ) ), new StringArrayRef( "returningAttrs", null, "1S;" ).update( Null.NULL ) );
    // Every matching person is kept, and their attribute sets are collected into a list.
    userObject.peopleManaged = $func_getAttributesArray__0$T1dn12310c5f( results );
    // The fields are copied into a new result object, and context, attributes, groups and
    // peopleManaged are reference assignments, so both objects share those values.
    _outParm.userId.setValue( userObject.userId.getValue() );
    _outParm.context = userObject.context;
    _outParm.attributes = userObject.attributes;
    _outParm.groups = userObject.groups;
    _outParm.peopleManaged = userObject.peopleManaged;
    _funcPop();
    return _outParm;
  }

  /**
   * Walks the results with 1-based EGL indexes and skips null elements, so the output can be
   * shorter than the input; for three results whose second is null, two Attributes come back.
   */
  public java.util.List<Attributes> $func_getAttributesArray__0$T1dn12310c5f( java.util.List<SearchResult> results ) throws Exception {
    _funcPush( "getAttributesArray" );
    java.util.List<Attributes> _outParm = null;
    java.util.List<Attributes> attrsArray = ListUtil.create( 0 );
    Attributes attrs = null;
    int i = 0;
    for ( i = 1; i <= ListUtil.getSize( results ); i += 1 ) {
      if ( ! IsNull.run( ezeProgram, ListUtil.getElement( results, i ) ) ) {
        attrs = ListUtil.getElement( results, i ).getAttributes();
        ListUtil.appendElement( attrsArray, attrs );
      }

    }

    _outParm = attrsArray;
    _funcPop();
    return _outParm;
  }

  /**
   * Copies the EGL strings into java.lang.String values, which BasicAttribute receives.
   */
  public void $func_addAttribute( InitialLdapContext ctx , StringValue userId , StringValue attribName , StringValue valueName ) throws Exception {
    _funcPush( "addAttribute" );
    String attrib = null;
    attrib = new String( attribName.getValue() );
    String value = null;
    value = new String( valueName.getValue() );
    // The converted values are handed to the Java-typed function that does the actual change.
    this.$func_addUserAttribute( ctx, userId.getValue(), attrib, value );
    _funcPop();
  }

  public void $func_addUserAttribute( InitialLdapContext ctx , String userId , String attribute , Object value ) throws Exception {
    _funcPush( "addUserAttribute" );
    // The list is created with one slot and filled at EGL index 1, which is its only index.
    java.util.List<ModificationItem> mods = ListUtil.create( 1 );
    Attribute mod = null;

    // With ADD_ATTRIBUTE, this value is added to the entry's attribute without removing the values
    // already there.
    mod = new BasicAttribute( attribute, value );

    ListUtil.setElement( mods, 1, new ModificationItem( DirContext.ADD_ATTRIBUTE, mod ) );

    // The DN is relative to the context and the ID is RDN-escaped, so userId "a,b" yields
    // uid=a\,b,ou=people instead of splitting into two RDNs.
    ctx.modifyAttributes( ("uid=" + escapeDnValue( userId ) + ",ou=people"), this.$func_toModificationItemArray__0$T2138cb748b( mods ) );
    _funcPop();
  }

  public void $func_deleteAttribute( InitialLdapContext ctx , StringValue userId , StringValue attribName ) throws Exception {
    _funcPush( "deleteAttribute" );
    String attrib = null;

    attrib = new String( attribName.getValue() );

    this.$func_deleteUserAttribute( ctx, userId.getValue(), attrib );
    _funcPop();
  }

  public void $func_deleteUserAttribute( InitialLdapContext ctx , String userId , String attribute ) throws Exception {
    _funcPush( "deleteUserAttribute" );
    java.util.List<ModificationItem> mods = ListUtil.create( 1 );
    Attribute mod = null;

    // No value is given, so REMOVE_ATTRIBUTE removes the whole attribute with all its values.
    mod = new BasicAttribute( attribute );
    ListUtil.setElement( mods, 1, new ModificationItem( DirContext.REMOVE_ATTRIBUTE, mod ) );

    ctx.modifyAttributes( ("uid=" + escapeDnValue( userId ) + ",ou=people"), this.$func_toModificationItemArray__0$T2138cb748b( mods ) );
    _funcPop();
  }

  public void $func_modifyAttribute( InitialLdapContext ctx , StringValue userId , StringValue attribName , StringValue valueName ) throws Exception {
    _funcPush( "modifyAttribute" );
    String attrib = null;
    attrib = new String( attribName.getValue() );
    String value = null;
    value = new String( valueName.getValue() );
    this.$func_modifyUserAttribute( ctx, userId.getValue(), attrib, value );
    _funcPop();
  }

  public void $func_modifyUserAttribute( InitialLdapContext ctx , String userId , String attribute , Object newValue ) throws Exception {
    _funcPush( "modifyUserAttribute" );
    java.util.List<ModificationItem> mods = ListUtil.create( 1 );
    Attribute mod = null;

    // REPLACE_ATTRIBUTE swaps every current value of the attribute for this single new value.
    mod = new BasicAttribute( attribute, newValue );
    ListUtil.setElement( mods, 1, new ModificationItem( DirContext.REPLACE_ATTRIBUTE, mod ) );

    ctx.modifyAttributes( ("uid=" + escapeDnValue( userId ) + ",ou=people"), this.$func_toModificationItemArray__0$T2138cb748b( mods ) );
    _funcPop();
  }

//Convert an EGL list to a java array
  public ModificationItem[] $func_toModificationItemArray__0$T2138cb748b( java.util.List<ModificationItem> items ) throws Exception {
    _funcPush( "toModificationItemArray" );
    ModificationItem[] _outParm = null;
    IntValue size = new IntItem( "size", -2, "I;" );
    size.setValue( ListUtil.getSize( items ) );
    ModificationItem[] result = null;

    // The array length equals the list size, so an empty list gives an empty array.
    result = (ModificationItem[]) java.lang.reflect.Array.newInstance( ModificationItem.class, size.getValue() );

    int i = 0;

    for ( i = 1; i <= size.getValue(); i += 1 ) {
      //EGL list indexes start at 1, Java array indexes at 0
      java.lang.reflect.Array.set( result, ConvertToInt.run( ezeProgram, Subtract.run( ezeProgram, i, 1 ) ), ListUtil.getElement( items, i ) );
    }

    _outParm = result;
    _funcPop();
    return _outParm;
  }

  /**
   * Returns true when any entry under the business-unit groups lists the user as a uniquemember.
   * Only cn is requested, because the result is only tested for null.
   */
  public BooleanValue $func_isSampleCoEmployee( UserObject userObject ) throws Exception {
    _funcPush( "isSampleCoEmployee" );
    BooleanValue _outParm = new BooleanItem( "BOOLEAN", -2, "0;" );
    SearchResult result = null;

    //Find Sample co employees
    result = this.eze$getcom__ibm__egl__ldap__LDAPLib().$func_searchForFirstFound( userObject.context, ItemFactory.createString( ezeProgram, "base", false, "ou=businessUnits,ou=groups" ), Assign.run( ezeProgram, new StringItem( "filter", -2, "S;" ), ("(uniquemember=uid=" + escapeFilterValue( userObject.userId.getValue() ) + ",ou=people,o=sample)") ), Assign.run( ezeProgram, new StringItem( "scope", -2, "S;" ), Java2Egl.dim0int( ezeProgram, SearchControls.SUBTREE_SCOPE ) ), new StringArrayRef( "returningAttrs", null, "1S;" ).update( new StringArrayRef( "eze$Temp5", new StringArray( "eze$Temp5", ezeProgram, 0, 10, Integer.MAX_VALUE, -2, "1S;" ), "1S;" ).value()
        .appendElement( ezeProgram, Assign.run( ezeProgram, new StringItem( "eze$Temp6", -2, "S;" ), "cn" )) ) );
    _outParm.setValue( ! IsNull.run( ezeProgram, result ) );

    _funcPop();
    return _outParm;
  }

  public BooleanValue $func_isSampleCoManager( UserObject userObject ) throws Exception {
    _funcPush( "isSampleCoManager" );
    BooleanValue _outParm = new BooleanItem( "BOOLEAN", -2, "0;" );
    String title = "";

    //Find out if the user is a manager
    title = ConvertToString.run( ezeProgram, As.run( ezeProgram, this.eze$getcom__ibm__egl__ldap__LDAPLib().$func_valueOfAttribute( userObject.attributes, ItemFactory.createString( ezeProgram, "attrName", false, "title" ) ), new StringItem( "eze$Temp8", -2, "S;" ) ) );
    String lowerCaseTitle = "";
    lowerCaseTitle = ezeProgram.egl__core__StrLib.lowerCase( ezeProgram, title ).getValue();

    // The match ignores case and looks for a substring: "Project Manager" becomes "project
    // manager", which contains "manager", so the result is true.
    _outParm.setValue( ezeProgram.egl__core__StrLib.indexOf( ezeProgram, lowerCaseTitle, "manager" ) > 0 || ezeProgram.egl__core__StrLib.indexOf( ezeProgram, lowerCaseTitle, "mgr" ) > 0 );

    _funcPop();
    return _outParm;
  }

  /**
   * Collects the cn values of every person in peopleManaged, converted to strings, in the order
   * LDAPLib returns them.
   */
  public StringArrayRef $func_findManagedEmployees( UserObject userObject ) throws Exception {
    _funcPush( "findManagedEmployees" );
    StringArrayRef _outParm = new StringArrayRef( "STRING[]", null, "1S;" );
    String temp = "";
    StringArrayRef managedEmployees = new StringArrayRef( "managedEmployees", new StringArray( "managedEmployees", ezeProgram, 0, 10, Integer.MAX_VALUE, -2, "1S;" ), "1S;" );
    // The override makes each new element an AnyRef, so the array can hold values of whatever type
    // LDAPLib returns.
    ReferenceArrayRef anyArray = new ReferenceArrayRef( "anyArray", null, "1A;" ) {
      private static final long serialVersionUID = 70L;
      public void createNewValue (Program program) throws com.ibm.javart.JavartException {
        value = new ReferenceArray( "anyArray", program, 0, 10, Integer.MAX_VALUE, "1A;" ) {
          private static final long serialVersionUID = 70L;
          public com.ibm.javart.ref.Reference makeNewElement( Program program )
            throws com.ibm.javart.JavartException
          {
            return new AnyRef( "eze$Temp9", null );
          }
        };
      }
    };

    anyArray.update( this.eze$getcom__ibm__egl__ldap__LDAPLib().$func_valueOfAttributeArray__0$T1bn9336bcd( userObject.peopleManaged, ItemFactory.createString( ezeProgram, "attrName", false, "cn" ) ).value() );
    int i = 0;

    // Runs over EGL indexes 1 to size. Each element is converted to a string and appended as a new
    // string element.
    for ( i = 1; i <= anyArray.checkedValue( ezeProgram ).getSize( ezeProgram ); i += 1 ) {
      temp = ConvertToString.run( ezeProgram, As.run( ezeProgram, Subscript.run( ezeProgram, anyArray.checkedValue( ezeProgram ), i ), new StringItem( "eze$Temp10", -2, "S;" ) ) );
      managedEmployees.checkedValue( ezeProgram ).appendElement( ezeProgram, Assign.run( ezeProgram, managedEmployees.value().makeNewElement( ezeProgram ), temp ) );
    }

    // The result refers to the same array that was built in managedEmployees.
    _outParm.update( managedEmployees.value() );
    _funcPop();
    return _outParm;
  }

  // Escapes the characters that have a special meaning in an LDAP search filter
  private static String escapeFilterValue( String value ) {
    if ( value == null ) {
      return null;
    }
    StringBuilder escaped = new StringBuilder();
    for ( char c : value.toCharArray() ) {
      switch ( c ) {
        case '\\': escaped.append( "\\5c" ); break;
        case '*': escaped.append( "\\2a" ); break;
        case '(': escaped.append( "\\28" ); break;
        case ')': escaped.append( "\\29" ); break;
        case '\0': escaped.append( "\\00" ); break;
        default: escaped.append( c );
      }
    }
    return escaped.toString();
  }

  // Escapes a value used inside a distinguished name
  private static String escapeDnValue( String value ) {
    // Null passes through. Other values go through Rdn.escapeValue, which escapes DN special
    // characters such as comma, plus and quote.
    return value == null ? null : Rdn.escapeValue( value );
  }

/************************************************************
Parts for the EGL constant initializer
************************************************************/

  public void $initUserObjectLib_Lib( libraries.UserObjectLib_Lib program ) throws Exception {
    _dbms( 1 );
  }
}
