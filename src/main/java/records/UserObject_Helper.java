/*
 * Supplies UserObject's field-name maps and XML properties to the runtime record helper, filling
 * each map once on its first lookup as the UserData helper does. Both maps list all five fields,
 * including the four directory references, each mapped to its own name, before the base class
 * lookup runs. toJSON returns null and fromJSON leaves the record untouched.
 */
package records;

public class UserObject_Helper extends com.ibm.javart.util.JavartRecordHelper {
	private static final long serialVersionUID = 70L;

	protected com.ibm.javart.resources.Program ezeProgram;
	
	public UserObject_Helper(com.ibm.javart.resources.Program ezeProgram){
		this.ezeProgram = ezeProgram;
	}

	public com.ibm.javart.json.ValueNode toJSON( com.ibm.javart.Container record ) throws com.ibm.javart.JavartException {
		return null;
	}

	public void fromJSON( com.ibm.javart.json.ValueNode jsonValue, com.ibm.javart.Container record ) throws com.ibm.javart.JavartException {
	}
	
	/**
	 *  @see com.ibm.javart.util.JavartRecordHelper#getJsonFieldName(java.lang.String)
	 */
	@Override
	public java.lang.String getJsonFieldName(java.lang.String ezeName) {
		if (jsonNames == null) {
			jsonNames = new java.util.HashMap();
			jsonNames.put("userId", "userId");
			jsonNames.put("context", "context");
			jsonNames.put("attributes", "attributes");
			jsonNames.put("groups", "groups");
			jsonNames.put("peopleManaged", "peopleManaged");
		}
		return super.getJsonFieldName(ezeName);
	}
	
	/**
	 *  @see com.ibm.javart.util.JavartRecordHelper#getFormDataFieldName(java.lang.String)
	 */
	@Override
	 public java.lang.String getFormDataFieldName(java.lang.String ezeName) {
		if (formDataNames == null) {
			formDataNames = new java.util.HashMap();
			formDataNames.put("userId", "userId");
			formDataNames.put("context", "context");
			formDataNames.put("attributes", "attributes");
			formDataNames.put("groups", "groups");
			formDataNames.put("peopleManaged", "peopleManaged");
		}
		return super.getFormDataFieldName(ezeName);
	}
	
	public java.util.Properties XMLProperties(){
		java.util.Properties props = new java.util.Properties();
		props.put("XMLRootElement","");
		props.put("XMLRootElement.name","UserObject");
		props.put("XMLArray.peopleManaged","");
		props.put("XMLArray.peopleManaged.dimension",1);
		// The base type is the literal string "null", not a Java null, which Properties.put would
		// reject with a NullPointerException.
		props.put("XMLArray.peopleManaged.basetype","null");
		return props;
	} 
	
}
