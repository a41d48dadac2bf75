/*
 * Holds LDAP connection settings as string fields of a runtime library program and fills them with
 * fixed values once per JVM. The constructor registers the instance with its run unit under its
 * class name and then runs the initializer. The initializer sets the fields only while the static
 * initConsts flag is true, then clears it. Each field starts out referring to a shared static
 * StringItem, so later instances see the values set through the first instance even though the
 * initializer skips them.
 */
package libraries;

import com.ibm.javart.StringItem;
import com.ibm.javart.StringValue;
import com.ibm.javart.resources.Program;

public class LDAPLoginLib_Lib extends Program {
  private static final long serialVersionUID = 70L;

  public final LDAPLoginLib_Lib ezeProgram = this;

  private static final StringValue providerUrlConst = new StringItem( "providerUrl", -2, "S;" ); public StringValue providerUrl = providerUrlConst;
  private static final StringValue useridAttributeConst = new StringItem( "useridAttribute", -2, "S;" ); public StringValue useridAttribute = useridAttributeConst;
  private static final StringValue useridHierarchyTreeConst = new StringItem( "useridHierarchyTree", -2, "S;" ); public StringValue useridHierarchyTree = useridHierarchyTreeConst;
  private static final StringValue authenticationTypeConst = new StringItem( "authenticationType", -2, "S;" ); public StringValue authenticationType = authenticationTypeConst;
  private static final StringValue referralConst = new StringItem( "referral", -2, "S;" ); public StringValue referral = referralConst;
  private static final StringValue versionConst = new StringItem( "version", -2, "S;" ); public StringValue version = versionConst;
  private static final StringValue protocolConst = new StringItem( "protocol", -2, "S;" ); public StringValue protocol = protocolConst;

  public LDAPLoginLib_Lib( com.ibm.javart.resources.RunUnit ru ) throws Exception {
    super( "LDAPLoginLib_Lib", "LDAPLoginLib", ru, false, true, 7 );
    // Registration comes before initialization, so the run unit can already find this library
    // while its values are being set.
    _runUnit().addLibrary("libraries.LDAPLoginLib_Lib", this);

    $initLDAPLoginLib_Lib(this);
  }
  public boolean _v6CharNumBehavior() { return false; }
  public boolean _v6SqlNullableBehavior() { return false; }

  protected void _initUnsavedFields() throws Exception {
    super._initUnsavedFields();

  }
/************************************************************
Parts for the EGL constant initializer
************************************************************/

  public void $initLDAPLoginLib_Lib( libraries.LDAPLoginLib_Lib program ) throws Exception {
    _dbms( 1 );
    // Only the first initializer call in the JVM sets the values, because the flag is static and
    // is cleared below.
    if ( initConsts ) {
      program.providerUrl.setValue( "ldap://localhost:389/o=sample" );
      program.useridAttribute.setValue( "uid=" );
      program.useridHierarchyTree.setValue( ",ou=people,o=sample" );
      program.authenticationType.setValue( "simple" );
      program.referral.setValue( "follow" );
      program.version.setValue( "3" );
      program.protocol.setValue( "" );
      initConsts = false;
    }
  }

  /**
   * Static, so it is shared by every instance and class-wide, unlike the per-instance field
   * references.
   */
  private static boolean initConsts = true;
}
