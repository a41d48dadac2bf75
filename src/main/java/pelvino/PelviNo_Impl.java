/*
 * Binds to an LDAP server with a user id and password and, for getUserData, fills a UserData
 * record from the user's entry and groups. Callers reach the three operations through ezeInvoke,
 * which matches names with the $func_ prefix, or through ezeInvokeByOperationName, which matches
 * bare operation names; both check the parameter count, unwrap each MethodParameter and call the
 * matching $func_ method. parameters and parametersByOperationName build the argument templates
 * those dispatchers expect. authenticate and getUserData both call getInitialContext for the bind.
 * Libraries are loaded on first use through the eze$get accessors into shared fields.
 */
package pelvino;

import com.ibm.egl.ldap.LDAPLib_Lib;
import com.ibm.javart.BooleanItem;
import com.ibm.javart.BooleanValue;
import com.ibm.javart.JavartException;
import com.ibm.javart.StringItem;
import com.ibm.javart.StringValue;
import com.ibm.javart.calls.MethodParameter;
import com.ibm.javart.operations.As;
import com.ibm.javart.operations.Assign;
import com.ibm.javart.operations.ConvertToString;
import com.ibm.javart.operations.IsNull;
import com.ibm.javart.operations.NullableCompare;
import com.ibm.javart.resources.Program;
import com.ibm.javart.resources.RunUnit;
import com.ibm.javart.resources.StartupInfo;
import com.ibm.javart.services.ServiceCore2;
import com.ibm.javart.util.ItemFactory;
import com.ibm.javart.util.JavartUtil;

import egl.core.DateTimeLib_Lib;
import egl.core.ServiceInvocationException_Ex;
import egl.core.ServiceLib_Lib;
import egl.java.J2EELib_Lib;

import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.Rdn;

import libraries.LDAPLoginLib_Lib;
import libraries.UserObjectLib_Lib;

import records.UserData;
import records.UserObject;

/**
 * Runs as a Program tied to a RunUnit and acts as a ServiceCore2 dispatch target; each $func_
 * method pushes a named frame on entry and pops it before each of its returns, so the function
 * stack depth is the same on exit as on entry.
 */
public class PelviNo_Impl extends Program implements ServiceCore2 {

private static final long serialVersionUID = 70L;

/**
 * Reference to this instance, passed as the program argument to runtime helpers such as
 * Assign.run, IsNull.run and JavartUtil.
 */
public final PelviNo_Impl ezeProgram = this;


/**
 * The library fields stay null until their eze$get accessor first loads them, so code in this
 * class reads them only through those accessors.
 */
public DateTimeLib_Lib egl__core__DateTimeLib;

public J2EELib_Lib egl__java__J2EELib;

public LDAPLib_Lib com__ibm__egl__ldap__LDAPLib;

public LDAPLoginLib_Lib libraries__LDAPLoginLib;

public UserObjectLib_Lib libraries__UserObjectLib;

/**
* PelviNo Constructor
*/
public PelviNo_Impl( RunUnit ru ) throws Exception {

	super( "PelviNo", "PelviNo", ru, false, true, 7 );
	// Runs after super so the base Program is set up before _dbms is applied.
	$initPelviNo_Impl( this );
}

/**
* invokes the method associated with this service function
*/
public Object ezeInvoke( String operationName, String functionName, Object[] parameters ) throws Exception {

	// Depth recorded before dispatch; each catch pops frames back down to this value.
	int ezeStackDepth = ezeProgram._funcStackDepth();
	try{
		if( "$func_getInitialContext".equalsIgnoreCase( functionName ) )
		{
			// The expected length counts the return slot: two inputs plus one return gives 3 here
			// and in authenticate, and four inputs plus one return gives 5 for getUserData,
			// matching the arrays that parameters builds.
			if( 3 != parameters.length )
			{
				JavartUtil.throwEglServiceInvocationException( ezeProgram, parameters, 3 );
			}

			// Only the first two elements are unwrapped; parameters[2] is the return slot and is
			// not read.
			return $func_getInitialContext((StringValue)((MethodParameter)(parameters[0])).parameter(), (StringValue)((MethodParameter)(parameters[1])).parameter());

		}
		else if( "$func_authenticate".equalsIgnoreCase( functionName ) )
		{
			if( 3 != parameters.length )
			{
				JavartUtil.throwEglServiceInvocationException( ezeProgram, parameters, 3 );
			}

			return $func_authenticate((StringValue)((MethodParameter)(parameters[0])).parameter(), (StringValue)((MethodParameter)(parameters[1])).parameter());

		}
		else if( "$func_getUserData".equalsIgnoreCase( functionName ) )
		{
			if( 5 != parameters.length )
			{
				JavartUtil.throwEglServiceInvocationException( ezeProgram, parameters, 5 );
			}

			// userData and eglToken are passed to the method as the objects unwrapped here, so
			// values the method assigns into them are set on those objects.
			return $func_getUserData((StringValue)((MethodParameter)(parameters[0])).parameter(), (StringValue)((MethodParameter)(parameters[1])).parameter(), (UserData)((MethodParameter)(parameters[2])).parameter(), (StringValue)((MethodParameter)(parameters[3])).parameter());

		}
	}
	catch( ServiceInvocationException_Ex sie ){
         // Unwinds every frame pushed since entry, the failed $func_ method's and those of the
         // functions it called, so the function stack stays balanced whichever way the call exits.
         while( ezeProgram._funcStackDepth() != ezeStackDepth ){
         	_funcPop();
         }
		throw sie;
	}
	catch( JavartException jrte ){
         while( ezeProgram._funcStackDepth() != ezeStackDepth ){
         	_funcPop();
         }
		// Rewraps a runtime exception as a service invocation error that keeps its message id and
		// text.
		JavartUtil.throwEglServiceInvocationException( ezeProgram, jrte.getMessageID(), jrte.getMessage(), "", "", "" );
	}
	catch( Exception e ){
         while( ezeProgram._funcStackDepth() != ezeStackDepth ){
         	_funcPop();
         }
		// substring(6) removes the six-character "$func_" prefix, so "$func_authenticate" is
		// reported as "authenticate".
		JavartUtil.throwEglServiceInvocationException( ezeProgram, "EGL1622E", new Object[] {functionName.substring(6), _name()}, "", "", ServiceLib_Lib.getMessage( e ) );
	}

	// Reached only when the name matched none of the three branches.
	JavartUtil.throwEglServiceInvocationException( ezeProgram, "EGL1619E", new Object[] {functionName.substring(6), _name()} );
	return null;
}

/**
* invokes the method associated with this service operation
*/
public Object ezeInvokeByOperationName( String operationName, String functionName, Object[] parameters ) throws Exception {

	int ezeStackDepth = ezeProgram._funcStackDepth();
	try{
		// Same dispatch as ezeInvoke but keyed on the bare operation name, case-insensitively, so
		// "AUTHENTICATE" also selects authenticate.
		if( "getInitialContext".equalsIgnoreCase( operationName ) )
		{
			if( 3 != parameters.length )
			{
				JavartUtil.throwEglServiceInvocationException( ezeProgram, parameters, 3 );
			}

			return $func_getInitialContext((StringValue)((MethodParameter)(parameters[0])).parameter(), (StringValue)((MethodParameter)(parameters[1])).parameter());

		}
		else if( "authenticate".equalsIgnoreCase( operationName ) )
		{
			if( 3 != parameters.length )
			{
				JavartUtil.throwEglServiceInvocationException( ezeProgram, parameters, 3 );
			}

			return $func_authenticate((StringValue)((MethodParameter)(parameters[0])).parameter(), (StringValue)((MethodParameter)(parameters[1])).parameter());

		}
		else if( "getUserData".equalsIgnoreCase( operationName ) )
		{
			if( 5 != parameters.length )
			{
				JavartUtil.throwEglServiceInvocationException( ezeProgram, parameters, 5 );
			}

			return $func_getUserData((StringValue)((MethodParameter)(parameters[0])).parameter(), (StringValue)((MethodParameter)(parameters[1])).parameter(), (UserData)((MethodParameter)(parameters[2])).parameter(), (StringValue)((MethodParameter)(parameters[3])).parameter());

		}
	}
	catch( ServiceInvocationException_Ex sie ){
         while( ezeProgram._funcStackDepth() != ezeStackDepth ){
         	_funcPop();
         }
		throw sie;
	}
	catch( JavartException jrte ){
         while( ezeProgram._funcStackDepth() != ezeStackDepth ){
         	_funcPop();
         }
		JavartUtil.throwEglServiceInvocationException( ezeProgram, jrte.getMessageID(), jrte.getMessage(), "", "", "" );
	}
	catch( Exception e ){
         while( ezeProgram._funcStackDepth() != ezeStackDepth ){
         	_funcPop();
         }
		// The reported name still comes from functionName with its first six characters removed,
		// not from operationName.
		JavartUtil.throwEglServiceInvocationException( ezeProgram, "EGL1622E", new Object[] {functionName.substring(6), _name()}, "", "", ServiceLib_Lib.getMessage( e ) );
	}

	JavartUtil.throwEglServiceInvocationException( ezeProgram, "EGL1619E", new Object[] {functionName.substring(6), _name()} );
	return null;
}

/**
  * Program Execution Controls
  */
public boolean _v6CharNumBehavior(){ return false; }
public boolean _v6SqlNullableBehavior(){ return false; }

public DateTimeLib_Lib eze$getegl__core__DateTimeLib() throws JavartException{
	// The first call loads the library through the run unit by class name and caches it in the
	// field; later calls return the cached instance.
	if( egl__core__DateTimeLib == null )
	{
		egl__core__DateTimeLib = (DateTimeLib_Lib)ezeProgram._runUnit().loadLibrary( "egl.core.DateTimeLib_Lib" );
	}	return egl__core__DateTimeLib;
}

public J2EELib_Lib eze$getegl__java__J2EELib() throws JavartException{
	if( egl__java__J2EELib == null )
	{
		egl__java__J2EELib = (J2EELib_Lib)ezeProgram._runUnit().loadLibrary( "egl.java.J2EELib_Lib" );
	}	return egl__java__J2EELib;
}

public LDAPLib_Lib eze$getcom__ibm__egl__ldap__LDAPLib() throws JavartException{
	if( com__ibm__egl__ldap__LDAPLib == null )
	{
		com__ibm__egl__ldap__LDAPLib = (LDAPLib_Lib)ezeProgram._runUnit().loadLibrary( "com.ibm.egl.ldap.LDAPLib_Lib" );
	}	return com__ibm__egl__ldap__LDAPLib;
}

public LDAPLoginLib_Lib eze$getlibraries__LDAPLoginLib() throws JavartException{
	if( libraries__LDAPLoginLib == null )
	{
		libraries__LDAPLoginLib = (LDAPLoginLib_Lib)ezeProgram._runUnit().loadLibrary( "libraries.LDAPLoginLib_Lib" );
	}	return libraries__LDAPLoginLib;
}

public UserObjectLib_Lib eze$getlibraries__UserObjectLib() throws JavartException{
	if( libraries__UserObjectLib == null )
	{
		libraries__UserObjectLib = (UserObjectLib_Lib)ezeProgram._runUnit().loadLibrary( "libraries.UserObjectLib_Lib" );
	}	return libraries__UserObjectLib;
}

/**
* constructs set an array of parameters for this function function
*/
public MethodParameter[] parameters( String functionName ) throws JavartException {
	if( "$func_getInitialContext".equalsIgnoreCase( functionName ) )
	{
		// Inputs are marked with mode 1, the return slot with mode 0 and, for getUserData, the
		// userData and eglToken slots with mode 3; the return slot here holds null because the
		// result is an InitialLdapContext rather than an EGL item.
		return new MethodParameter[] { new MethodParameter( new StringItem( "userId", -2, "S;" ), 1 ), new MethodParameter( new StringItem( "password", -2, "S;" ), 1 ), new MethodParameter( null, 0 ) };
	}
	else if( "$func_authenticate".equalsIgnoreCase( functionName ) )
	{
		return new MethodParameter[] { new MethodParameter( new StringItem( "userId", -2, "S;" ), 1 ), new MethodParameter( new StringItem( "password", -2, "S;" ), 1 ), new MethodParameter( new BooleanItem( "BOOLEAN", -2, "0;" ), 0 ) };
	}
	else if( "$func_getUserData".equalsIgnoreCase( functionName ) )
	{
		return new MethodParameter[] { new MethodParameter( new StringItem( "userId", -2, "S;" ), 1 ), new MethodParameter( new StringItem( "password", -2, "S;" ), 1 ), new MethodParameter( new UserData( "userData", null, ezeProgram, -2, "Trecords/UserData;" ), 3 ), new MethodParameter( new StringItem( "eglToken", -1, "?S;" ), 3 ), new MethodParameter( new BooleanItem( "BOOLEAN", -2, "0;" ), 0 ) };
	}
	// No name matched, so an EGL1619E exception is thrown with the name stripped of its first six
	// characters.
	String ezeErrMessage = JavartUtil.errorMessage( ezeProgram, "EGL1619E", new Object[] {functionName.substring(6), _name()} );
	throw new JavartException( "EGL1619E", ezeErrMessage );
}

/**
* constructs set an array of parameters for this function operation
*/
public MethodParameter[] parametersByOperationName( String operationName ) throws JavartException {
	if( "getInitialContext".equalsIgnoreCase( operationName ) )
	{
		return new MethodParameter[] { new MethodParameter( new StringItem( "userId", -2, "S;" ), 1 ), new MethodParameter( new StringItem( "password", -2, "S;" ), 1 ), new MethodParameter( null, 0 ) };
	}
	else if( "authenticate".equalsIgnoreCase( operationName ) )
	{
		return new MethodParameter[] { new MethodParameter( new StringItem( "userId", -2, "S;" ), 1 ), new MethodParameter( new StringItem( "password", -2, "S;" ), 1 ), new MethodParameter( new BooleanItem( "BOOLEAN", -2, "0;" ), 0 ) };
	}
	else if( "getUserData".equalsIgnoreCase( operationName ) )
	{
		return new MethodParameter[] { new MethodParameter( new StringItem( "userId", -2, "S;" ), 1 ), new MethodParameter( new StringItem( "password", -2, "S;" ), 1 ), new MethodParameter( new UserData( "userData", null, ezeProgram, -2, "Trecords/UserData;" ), 3 ), new MethodParameter( new StringItem( "eglToken", -1, "?S;" ), 3 ), new MethodParameter( new BooleanItem( "BOOLEAN", -2, "0;" ), 0 ) };
	}
	// The error names the full operationName, with no prefix removed.
	String ezeErrMessage = JavartUtil.errorMessage( ezeProgram, "EGL1619E", new Object[] {operationName, _name()} );
	throw new JavartException( "EGL1619E", ezeErrMessage );
}

public static StartupInfo _startupInfo() {

	// Names the properties file read at startup for this program.
	return new StartupInfo( "PelviNo", "pelvino/PelviNo_Impl.properties", true );
}

       /**
 * This function is used to authenticate the user and create the LDAP initial context.
 * @return InitialLdapContext ctx
 * @throws Exception
 */
public InitialLdapContext $func_getInitialContext(StringValue userId, StringValue password) throws Exception {
_funcPush( "getInitialContext" );

InitialLdapContext $result = null;

String passwordValue = password.getValue();
// A null or empty password returns a null context without contacting the server; the frame is
// popped first so the stack stays balanced on this early return.
if(passwordValue == null || passwordValue.length() == 0){
_funcPop();
return $result;
}

StringValue principal = new StringItem( "principal", -2, "S;" );
principal.setValue(new StringBuilder( String.valueOf(eze$getlibraries__LDAPLoginLib().useridAttribute.getValue()) )
				  .append(Rdn.escapeValue( String.valueOf(userId.getValue()) ) )
				  .append(eze$getlibraries__LDAPLoginLib().useridHierarchyTree.getValue() )
				  .toString());

InitialLdapContext ctx = null;

// A bind that fails, as with a wrong password, comes back from bindToServer as a null context,
// as the empty-password check above does.
ctx = eze$getcom__ibm__egl__ldap__LDAPLib().
      $func_bindToServer(
         Assign.run( ezeProgram, new StringItem( "url1", -2, "S;" ), eze$getlibraries__LDAPLoginLib().providerUrl ),
         Assign.run( ezeProgram, new StringItem( "distinguishedName", -2, "S;" ), principal ),
         Assign.run( ezeProgram, new StringItem( "password", -2, "S;" ), password ),
         Assign.run( ezeProgram, new StringItem( "authentication", -2, "S;" ), eze$getlibraries__LDAPLoginLib().authenticationType ),
         Assign.run( ezeProgram, new StringItem( "referral", -2, "S;" ), eze$getlibraries__LDAPLoginLib().referral ),
         Assign.run( ezeProgram, new StringItem( "protocol", -2, "S;" ), eze$getlibraries__LDAPLoginLib().protocol ),
         Assign.run( ezeProgram, new StringItem( "version", -2, "S;" ), eze$getlibraries__LDAPLoginLib().version )
      );
	// Holds the bound context, or null when the bind did not produce one.
	$result = ctx;
_funcPop();
return $result;
}

       /**
 * This function is used to authenticate the user by using username and password.
 * @return BOOLEAN
 * @throws Exception
 */
public BooleanValue $func_authenticate(StringValue userId, StringValue password) throws Exception {
_funcPush( "authenticate" );

BooleanValue $result = new BooleanItem( "BOOLEAN", -2, "0;" );

InitialLdapContext ctx = null;

// The arguments are copied into new items through Assign before the call.
ctx = $func_getInitialContext(Assign.run( ezeProgram, new StringItem( "userId", -2, "S;" ), userId ), Assign.run( ezeProgram, new StringItem( "password", -2, "S;" ), password ));

// A non-null context means the bind succeeded; the context is used only for this check.
if(!IsNull.run( ezeProgram, ctx)){
System.out.println("Authentication successful.");
	// Closed before returning, as the context itself is not handed back to the caller.
	ctx.close();
	$result.setValue(true);
_funcPop();
return $result;
}
else
{
	// A null context covers both an empty password and a failed bind; the caller cannot tell them
	// apart.
	$result.setValue(false);
_funcPop();
return $result;
}
}

       /**
 * This function is used to authenticate the user and retrieved the user LDAP data.
userData is undefined if valid is false
 * @return BOOLEAN
 * @throws Exception
 */
public BooleanValue $func_getUserData(StringValue userId, StringValue password, UserData userData, StringValue eglToken) throws Exception {
_funcPush( "getUserData" );

BooleanValue $result = new BooleanItem( "BOOLEAN", -2, "0;" );

// A null token marks a first call: it is set to the current timestamp and stored as the EGLTOKEN
// session attribute, so the caller gets a token back to send on later calls.
if(IsNull.run( ezeProgram, eglToken)){
	Assign.run( ezeProgram, eglToken, eze$getegl__core__DateTimeLib().currentTimeStamp(ezeProgram) );
	eze$getegl__java__J2EELib().setSessionAttr( ezeProgram, "EGLTOKEN", eglToken );
}
else{
	// Verify EGL Token
	String tokenVal = "";
	// Reads the EGLTOKEN session attribute as a string to compare with the token the caller sent.
	tokenVal = ConvertToString.run(ezeProgram,As.run( ezeProgram, eze$getegl__java__J2EELib().getSessionAttr(ezeProgram, "EGLTOKEN"), new StringItem( "eze$Temp1", -2, "S;" ) ));
	// A token that differs from the session value returns false before any LDAP bind, leaving
	// userData unchanged.
	if(NullableCompare.run(ezeProgram,tokenVal,eglToken,0)!=0){
		$result.setValue(false);
	_funcPop();
	return $result;
	}
}

// Receives the user's entry and groups as looked up through the bound context.
UserObject userObject = new UserObject("userObject", null, ezeProgram, -2, "Trecords/UserObject;");

InitialLdapContext ctx = null;

// Binds with the same credentials; a null context skips all record filling and returns false.
ctx = $func_getInitialContext(Assign.run( ezeProgram, new StringItem( "userId", -2, "S;" ), userId ), Assign.run( ezeProgram, new StringItem( "password", -2, "S;" ), password ));

if(!IsNull.run( ezeProgram, ctx))
{
	// Retrieve the attributes of the employee and all group names they belong to
	Assign.run( ezeProgram, userObject, eze$getlibraries__UserObjectLib().$func_getUser(ctx, Assign.run( ezeProgram, new StringItem( "userId", -2, "S;" ), userId ) ));
	
	// isEmployee is set for an employee and cleared for anyone else, whatever the caller passed in.
	if(eze$getlibraries__UserObjectLib().$func_isSampleCoEmployee((UserObject)Assign.run( ezeProgram, new UserObject("userObject", null, ezeProgram, -2, "Trecords/UserObject;"), userObject)).getValue()){
		// isEmployee is set before the attribute reads below, which branch on it.
		userData.isEmployee.setValue(true);
	}
	else{
		userData.isEmployee.setValue(false);
	}

	//============= Pull the user's attributes and groups ===================================
	if(!IsNull.run( ezeProgram, userObject.attributes)){
		//Store the user's name
		Assign.run( ezeProgram, userData.name, As.run( ezeProgram, eze$getcom__ibm__egl__ldap__LDAPLib().$func_valueOfAttribute(userObject.attributes, ItemFactory.createString(ezeProgram,"attrName", false, "cn")), new StringItem( "eze$Temp2", -2, "S;" ) ));
		// Employees get department and, when they are managers, their managed employees; everyone
		// else gets address and phone number instead.
		if(userData.isEmployee.getValue()){
			Assign.run( ezeProgram, userData.department, As.run( ezeProgram, eze$getcom__ibm__egl__ldap__LDAPLib().$func_valueOfAttribute(userObject.attributes, ItemFactory.createString(ezeProgram,"attrName", false, "departmentnumber")), new StringItem( "eze$Temp3", -2, "S;" ) ));
			
			boolean isManager = false;
			
			// The manager check reads the same userObject loaded above.
			isManager = eze$getlibraries__UserObjectLib().$func_isSampleCoManager(userObject).getValue();
			if(isManager){
				// update copies the list returned by findManagedEmployees into
				// userData.managedEmployees.
				userData.managedEmployees.update(eze$getlibraries__UserObjectLib().$func_findManagedEmployees(userObject).value());
			}
		}
		else{
			// Store the user's address and phone number
			Assign.run( ezeProgram, userData.address, As.run( ezeProgram, eze$getcom__ibm__egl__ldap__LDAPLib().$func_valueOfAttribute(userObject.attributes, ItemFactory.createString(ezeProgram,"attrName", false, "postaladdress")), new StringItem( "eze$Temp4", -2, "S;" ) ));
			Assign.run( ezeProgram, userData.phoneNumber, As.run( ezeProgram, eze$getcom__ibm__egl__ldap__LDAPLib().$func_valueOfAttribute(userObject.attributes, ItemFactory.createString(ezeProgram,"attrName", false, "telephonenumber")), new StringItem( "eze$Temp5", -2, "S;" ) ));
		}
		
		// Store the user's title
		Assign.run( ezeProgram, userData.title, As.run( ezeProgram, eze$getcom__ibm__egl__ldap__LDAPLib().$func_valueOfAttribute(userObject.attributes, ItemFactory.createString(ezeProgram,"attrName", false, "title")), new StringItem( "eze$Temp6", -2, "S;" ) ));
		
		// Store the user's e-mail address
		Assign.run( ezeProgram, userData.emailAddress, As.run( ezeProgram, eze$getcom__ibm__egl__ldap__LDAPLib().$func_valueOfAttribute(userObject.attributes, ItemFactory.createString(ezeProgram,"attrName", false, "mail")), new StringItem( "eze$Temp7", -2, "S;" ) ));
	}

	// Group data is read separately from attributes, so a user with groups but no attributes still
	// gets businessUnit or company filled.
	if(!IsNull.run( ezeProgram, userObject.groups)){
		if(userData.isEmployee.getValue()){
			// If this is an employ, store the business unit name
			Assign.run( ezeProgram, userData.businessUnit, As.run( ezeProgram, eze$getcom__ibm__egl__ldap__LDAPLib().$func_valueOfAttribute(userObject.groups, ItemFactory.createString(ezeProgram,"attrName", false, "cn")), new StringItem( "eze$Temp8", -2, "S;" ) ));
		}
		else
		{
			// If not an employ, store the company name and businessCategory
			Assign.run( ezeProgram, userData.company, As.run( ezeProgram, eze$getcom__ibm__egl__ldap__LDAPLib().$func_valueOfAttribute(userObject.groups, ItemFactory.createString(ezeProgram,"attrName", false, "cn")), new StringItem( "eze$Temp9", -2, "S;" ) ));
			// businessCategory is read from the groups, not from the user's own attributes.
			Assign.run( ezeProgram, userData.businessCategory, As.run( ezeProgram, eze$getcom__ibm__egl__ldap__LDAPLib().$func_valueOfAttribute(userObject.groups, ItemFactory.createString(ezeProgram,"attrName", false, "businesscategory")), new StringItem( "eze$Temp10", -2, "S;" ) ));
		}
	}
	// Closed only after all attribute and group reads, since those may still use the context.
	ctx.close();
	// true means the bind succeeded and the record was filled as far as the attributes and groups
	// allowed.
	$result.setValue(true);
_funcPop();
return $result;
}
else
{
	// false from here means the bind failed, so userData is not filled by this call.
	$result.setValue(false);
_funcPop();
return $result;
}
}
/**
 * Called from the constructor to finish setting up this instance.
 */
public void $initPelviNo_Impl( PelviNo_Impl ezeProgram ) throws Exception{
// Applies the _dbms setting with the value 1.
_dbms( 1 );
}
}
