/*
 * Registers UserData's bean properties with the runtime bean info base class, pairing each field
 * with its _AsBoolean or _AsString getter and setter, so bean access gets clipped strings and
 * null-tolerant string assignment. The ezeIdx property is added by name only, with no accessor
 * names.
 */
package records;

/**
 * Java bean information for UserData.
 */
public class UserDataBeanInfo extends com.ibm.javart.util.JavartBeanInfo
{
	private static final long serialVersionUID = 70L;

	protected void initProperties()
	{
		// isEmployee goes through the Boolean wrapper accessors, whose setter still throws on
		// null.
		addProperty( "isEmployee", "getisEmployee_AsBoolean", "setisEmployee_AsBoolean" );
		addProperty( "name", "getname_AsString", "setname_AsString" );
		addProperty( "address", "getaddress_AsString", "setaddress_AsString" );
		addProperty( "phoneNumber", "getphoneNumber_AsString", "setphoneNumber_AsString" );
		addProperty( "title", "gettitle_AsString", "settitle_AsString" );
		addProperty( "emailAddress", "getemailAddress_AsString", "setemailAddress_AsString" );
		addProperty( "company", "getcompany_AsString", "setcompany_AsString" );
		addProperty( "businessCategory", "getbusinessCategory_AsString", "setbusinessCategory_AsString" );
		addProperty( "businessUnit", "getbusinessUnit_AsString", "setbusinessUnit_AsString" );
		addProperty( "department", "getdepartment_AsString", "setdepartment_AsString" );
		addProperty( "managedEmployees", "getmanagedEmployees_AsString", "setmanagedEmployees_AsString" );
		
		addProperty( "ezeIdx" );
	}
}
