/*
 * Provides LDAP helpers over JNDI for callers of this library. bindToServer puts seven caller
 * strings into an environment table and opens an InitialLdapContext, which search and
 * searchForFirstFound then query. Those two methods turn the scope text into an int and the
 * returned-attribute names into a Java array through toStringArray. valueOfAttribute and
 * valueOfAttributeArray pull the first value of one named attribute out of an entry's Attributes
 * or out of a list of them. printValues and printArrayValues write every attribute value to
 * standard output. Each method pushes its name with _funcPush on entry and calls _funcPop before
 * each normal return.
 */
package com.ibm.egl.ldap;

import com.ibm.javart.IntItem;
import com.ibm.javart.IntValue;
import com.ibm.javart.JavartException;
import com.ibm.javart.StringValue;
import com.ibm.javart.arrays.ListUtil;
import com.ibm.javart.arrays.ReferenceArray;
import com.ibm.javart.operations.ConcatValue;
import com.ibm.javart.operations.ConvertToInt;
import com.ibm.javart.operations.ConvertToString;
import com.ibm.javart.operations.IsNull;
import com.ibm.javart.operations.Java2Egl;
import com.ibm.javart.operations.Subscript;
import com.ibm.javart.operations.Subtract;
import com.ibm.javart.ref.AnyRef;
import com.ibm.javart.ref.Reference;
import com.ibm.javart.ref.ReferenceArrayRef;
import com.ibm.javart.ref.StringArrayRef;
import com.ibm.javart.resources.Program;
import com.ibm.javart.resources.RunUnit;
import com.ibm.javart.util.JavartUtil;

import egl.core.AnyException_Ref;
import egl.java.JavaObjectException_Ref;

import java.lang.reflect.Array;
import java.util.Hashtable;
import java.util.List;

import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.InitialLdapContext;

/**
 * Library program whose functions take the ezeProgram self-reference as the context argument for
 * every runtime helper call.
 */
public class LDAPLib_Lib extends Program {

private static final long serialVersionUID = 70L;
    
    
    /**
     * Alias of this, passed to the runtime helpers (IsNull, ConvertToInt, ListUtil and others) and
     * to checkedValue calls.
     */
    public final LDAPLib_Lib ezeProgram = this;
    
    /**
     * Registers the instance with the run unit under its fully qualified class name before running
     * the initializer, so the library is already known to the run unit while the initializer runs.
     */
    public LDAPLib_Lib(RunUnit ru) throws Exception {
super("LDAPLib_Lib", "LDAPLib", ru, false, true, 7);
        _runUnit().addLibrary("com.ibm.egl.ldap.LDAPLib_Lib", this);
        $initLDAPLib_Lib(this);
    }
    
    public boolean _v6CharNumBehavior() {
        return false;
    }
    
    public boolean _v6SqlNullableBehavior() {
        return false;
    }
    
    /**
     * Returns the bound context, or null when the runtime classifies the failure as a Java object
     * exception. That failure is printed rather than thrown, and any other exception is rethrown
     * to the caller.
     */
    public InitialLdapContext $func_bindToServer(StringValue url1, StringValue distinguishedName, StringValue password, StringValue authentication, StringValue referral, StringValue protocol, StringValue version) throws Exception {
        _funcPush("bindToServer");
        InitialLdapContext $result = null;
        InitialLdapContext ctx = null;
        
        try {
            Hashtable<String, String> hashtable = new Hashtable<String, String>();
            
            // Standard JNDI environment keys; the initial context factory is the JDK's built-in
            // LDAP provider.
            hashtable.put("java.naming.factory.initial", "com.sun.jndi.ldap.LdapCtxFactory");
            hashtable.put("java.naming.provider.url", url1.getValue());
            hashtable.put("java.naming.security.principal", distinguishedName.getValue());
            hashtable.put("java.naming.security.credentials", password.getValue());
            
            // JNDI accepts values such as "none", "simple" or a SASL mechanism for authentication,
            // and "follow", "ignore" or "throw" for referral.
            hashtable.put("java.naming.security.authentication", authentication.getValue());
            hashtable.put("java.naming.referral", referral.getValue());
            hashtable.put("java.naming.security.protocol", protocol.getValue());
            
            // The LDAP protocol version is passed as text, for example "3".
            hashtable.put("java.naming.ldap.version",       version.getValue());
            // The bind happens when the context is constructed, so bad credentials or an
            // unreachable URL surface here as an exception.
            ctx = new InitialLdapContext(hashtable, null);
            System.out.println("User successfully authenticated.");
        } catch (Exception exc1) {
            // Only Java object exceptions are handled here; any other exception type leaves the
            // method immediately.
            if (!JavartUtil.isJavaObjectException(exc1)) {
                throw exc1;
            }
            JavaObjectException_Ref ex = JavartUtil.makeJavaObjectException(ezeProgram, "ex", exc1);
            System.out.println(new StringBuilder("Authentication failed with exception ").append(ex.checkedValue(ezeProgram).message.getValue())
            .toString());
        }
        // ctx is still null when the constructor threw, so a null result is how callers detect a
        // failed bind.
        $result = ctx;
        _funcPop();
        return $result;
    }
    
    /**
     * Collects every match into a list. A null context yields an empty list, because resultArray
     * is created before the check. Any exception during the search yields null instead, so callers
     * can tell "no context or no match" apart from "search failed".
     */
    public List<SearchResult> $func_search(InitialLdapContext ctx, StringValue base, StringValue filter, StringValue scope, StringArrayRef returningAttrs) throws Exception {
        _funcPush("search");
        List<SearchResult> $result = null;
        List<SearchResult> resultArray = ListUtil.create(0);
        if (!IsNull.run(ezeProgram, ctx)) {
            try {
                SearchControls sc = new SearchControls();
                // Scope text maps to the JNDI constants 0 (object only), 1 (one level) and 2
                // (whole subtree); for example "2" searches the subtree under base.
                sc.setSearchScope(ConvertToInt.run(ezeProgram, scope));
                if (IsNull.run(ezeProgram, returningAttrs)) {
                    // A null attribute list makes JNDI return all attributes of each matching
                    // entry.
                    sc.setReturningAttributes(null);
                } else {
                    // The caller's array value is wrapped in a fresh reference and converted to
                    // the String[] that SearchControls needs.
                    sc.setReturningAttributes($func_toStringArray(new StringArrayRef("a", null, "1S;").update(returningAttrs.value())));
                }
                NamingEnumeration<?> results = null;
                results = ctx.search(base.getValue(), filter.getValue(), sc);
                // Drains the enumeration so the list holds all results the server returned.
                while (Java2Egl.dim0boolean(ezeProgram, results.hasMore()).getValue()) {
                    SearchResult result = null;
                    result = (SearchResult) results.next();
                    ListUtil.appendElement(resultArray, result);
                }
            } catch (Exception exc2) {
                // Unlike bindToServer, every Exception is caught here and reported through the
                // runtime's generic exception wrapper.
                AnyException_Ref ex = JavartUtil.anyExceptionHandler(ezeProgram, exc2, "ex");
                System.out.println(new StringBuilder("AnyException thrown in search:").append(ex.checkedValue(ezeProgram).message.getValue())
                .toString());
                $result = null;
                _funcPop();
                return $result;
            }
        }
        $result = resultArray;
        _funcPop();
        return $result;
    }
    
    /**
     * Same setup as search, but returns only the first match. The result is null when the context
     * is null, nothing matches, or the search throws.
     */
    public SearchResult $func_searchForFirstFound(InitialLdapContext ctx, StringValue base, StringValue filter, StringValue scope, StringArrayRef returningAttrs) throws Exception {
        _funcPush("searchForFirstFound");
        SearchResult $result = null;
        SearchResult result = null;
        if (!IsNull.run(ezeProgram, ctx)) {
            try {
                SearchControls sc = new SearchControls();
                sc.setSearchScope(ConvertToInt.run(ezeProgram, scope));
                if (IsNull.run(ezeProgram, returningAttrs)) {
                    sc.setReturningAttributes(null);
                } else {
                    sc.setReturningAttributes($func_toStringArray(new StringArrayRef("a", null, "1S;").update(returningAttrs.value())));
                }
                NamingEnumeration<?> results = null;
                results = ctx.search(base.getValue(), filter.getValue(), sc);
                // Only the first entry of the enumeration is read; the enumeration is then closed,
                // which drops any further matches.
                if (Java2Egl.dim0boolean(ezeProgram, results.hasMore()).getValue()) {
                    result = (SearchResult) results.next();
                }
                results.close();
            } catch (Exception exc3) {
                AnyException_Ref ex = JavartUtil.anyExceptionHandler(ezeProgram, exc3, "ex");
                System.out.println(new StringBuilder("AnyException thrown in searchForFirstFound:").append(ex.checkedValue(ezeProgram).message.getValue())
                .toString());
                $result = null;
                _funcPop();
                return $result;
            }
        }
        $result = result;
        _funcPop();
        return $result;
    }
    
    /**
     * Returns an ANY holding the first value of the named attribute; other values of a
     * multi-valued attribute are ignored.
     */
    public AnyRef $func_valueOfAttribute(Attributes attrs, StringValue attrName) throws Exception {
        _funcPush("valueOfAttribute");
        AnyRef $result = new AnyRef("ANY", null);
        Attribute attr = null;
        // If the entry lacks the named attribute, the result is an ANY holding null.
        attr = attrs.get(attrName.getValue());
        if (IsNull.run(ezeProgram, attr)) {
            _funcPop();
            return $result;
        }
        NamingEnumeration<?> values = null;
        values = attr.getAll();
        // An attribute present with zero values also leaves the result holding null.
        if (Java2Egl.dim0boolean(ezeProgram, values.hasMore()).getValue()) {
            $result.update(values.next());
            _funcPop();
            return $result;
        }
        _funcPop();
        return $result;
    }
    
    /**
     * Builds an ANY array with the first value of the named attribute from each entry, in list
     * order. Entries whose attribute has no values add nothing. For example, three entries where
     * only the second has no value give a two-element result, so result positions need not match
     * input positions.
     */
    public ReferenceArrayRef $func_valueOfAttributeArray__0$T1bn9336bcd(List<Attributes> attrs, StringValue attrName) throws Exception {
        _funcPush("valueOfAttributeArray");
        // The result reference creates an empty ANY array on demand; makeNewElement supplies a
        // null-holding AnyRef for each new slot.
        ReferenceArrayRef $result = new ReferenceArrayRef("ANY[]", null, "1A;") {
            private static final long serialVersionUID = 70L;

            public void createNewValue(final Program ezeProgram) throws JavartException {
                this.value =  new ReferenceArray("ANY[]", ezeProgram, 0, 10, Integer.MAX_VALUE, "1A;"){
                    private static final long serialVersionUID = 70L;
                    
                    @Override
                    public Reference makeNewElement(Program ezeProgram) throws JavartException {
                        return new AnyRef("eze$Temp4", null);
                    }
                    
                };
            }
        };
        int i = 0;
        // Working array, created up front and also recreatable through createNewValue; values are
        // appended to it and it is handed to $result at the end.
        ReferenceArrayRef returnAttributes = new ReferenceArrayRef("returnAttributes", new ReferenceArray("returnAttributes", ezeProgram, 0, 10, Integer.MAX_VALUE, "1A;"){
            private static final long serialVersionUID = 70L;
            
            @Override
            public Reference makeNewElement(Program ezeProgram) throws JavartException {
                return new AnyRef("eze$Temp5", null);
            }
            
        }, "1A;") {
            private static final long serialVersionUID = 70L;
            
            public void createNewValue(final Program ezeProgram) throws JavartException {
                this.value =  new ReferenceArray("returnAttributes", ezeProgram, 0, 10, Integer.MAX_VALUE, "1A;"){
                    private static final long serialVersionUID = 70L;
                    
                    @Override
                    public Reference makeNewElement(Program ezeProgram) throws JavartException {
                        return new AnyRef("eze$Temp6", null);
                    }
                    
                };
            }
        };
        // List access is 1-based: i runs from 1 to the list size inclusive, so an empty list skips
        // the loop and returns an empty array.
        for (i = 1; i <= ListUtil.getSize(attrs); i++) {
            Attribute attr = null;
            attr = ListUtil.getElement(attrs, i).get(attrName.getValue());
            NamingEnumeration<?> values = null;
            values = attr.getAll();
            if (Java2Egl.dim0boolean(ezeProgram, values.hasMore()).getValue()) {
                // makeNewElement supplies a fresh AnyRef, which is filled with the value and
                // appended.
                returnAttributes.checkedValue(ezeProgram).appendElement(ezeProgram, ((AnyRef) returnAttributes.value().makeNewElement(ezeProgram)).update(values.next()));
            }
        }
        // The result reference is pointed at the working array's value.
        $result.update(returnAttributes.value());
        _funcPop();
        return $result;
    }
    
    /**
     * Prints one "id = value" line per value, so an attribute with two values produces two lines
     * with the same id.
     */
    public void $func_printValues(Attributes attrs) throws Exception {
        _funcPush("printValues");
        System.out.println("Printing values...");
        NamingEnumeration<?> namingEnum = null;
        namingEnum = attrs.getAll();
        while (Java2Egl.dim0boolean(ezeProgram, namingEnum.hasMore()).getValue()) {
            Attribute attr = null;
            attr = (Attribute) namingEnum.next();
            NamingEnumeration<?> values = null;
            values = attr.getAll();
            while (Java2Egl.dim0boolean(ezeProgram, values.hasMore()).getValue()) {
                System.out.println(new StringBuilder(String.valueOf(attr.getID())).append(" = ").append(values.next().toString()).toString());
            }
        }
        _funcPop();
    }
    
    /**
     * Same output as printValues for each list element, preceded by a header line carrying the
     * element's 1-based position, such as "Array element 1...".
     */
    public void $func_printArrayValues__0$T1bn9336bcd(List<Attributes> attrs) throws Exception {
        _funcPush("printArrayValues");
        System.out.println("Printing array values...");
        int i = 0;
        for (i = 1; i <= ListUtil.getSize(attrs); i++) {
            System.out.println(
            new StringBuilder("Array element ").append(ConcatValue.run(ezeProgram, i)).append("...").toString());
            NamingEnumeration<?> namingEnum = null;
            namingEnum = ListUtil.getElement(attrs, i).getAll();
            while (Java2Egl.dim0boolean(ezeProgram, namingEnum.hasMore()).getValue()) {
                Attribute attr = null;
                attr = (Attribute) namingEnum.next();
                NamingEnumeration<?> values = null;
                values = attr.getAll();
                while (Java2Egl.dim0boolean(ezeProgram, values.hasMore()).getValue()) {
                    System.out.println(new StringBuilder(String.valueOf(attr.getID())).append(" = ").append(values.next().toString())
                    .toString());
                }
            }
        }
        _funcPop();
    }
    
    /**
     * Copies a runtime string array into a new Java String[] of equal length, converting each
     * element to a String; an empty array gives a zero-length result.
     */
    public String[] $func_toStringArray(StringArrayRef array) throws Exception {
        _funcPush("toStringArray");
        String[] $result = null;
        IntValue size = new IntItem("size", -2, "I;");
        // checkedValue is called on the array before its size is read, so a null reference is not
        // passed through silently.
        size.setValue(array.checkedValue(ezeProgram).getSize(ezeProgram));
        String[] result = null;
        result = (String[]) Array.newInstance(String.class, size.getValue());
        int i = 0;
        // Source subscripts start at 1, Java indexes at 0
        for (i = 1; i <= size.getValue(); i++) {
            // Shifts each 1-based source subscript down by one; for size 3, i = 1, 2, 3 fills Java
            // indexes 0, 1, 2.
            Array.set(result, ConvertToInt.run(ezeProgram, Subtract.run(ezeProgram, i, 1)), ConvertToString.run(ezeProgram, Subscript.run(ezeProgram, array.checkedValue(ezeProgram), i)));
        }
        $result = result;
        _funcPop();
        return $result;
    }
    
    /**
     * Run once from the constructor after the library is registered; it only calls _dbms.
     */
    public void $initLDAPLib_Lib(LDAPLib_Lib ezeProgram) throws Exception {
        _dbms(1);
    	
    }

    
}
