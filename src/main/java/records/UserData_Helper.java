/*
 * Supplies UserData's serialization metadata to the runtime record helper: JSON and form-data
 * field-name maps plus a set of XML properties. Each name map is built on its first lookup, filled
 * with all eleven fields mapped to their own names, and then the base class lookup runs. toJSON
 * returns null and fromJSON leaves the record untouched. UserData.helper creates one instance per
 * record and caches it.
 */
package records;

public class UserData_Helper extends com.ibm.javart.util.JavartRecordHelper {
	private static final long serialVersionUID = 70L;

	protected com.ibm.javart.resources.Program ezeProgram;
	
	public UserData_Helper(com.ibm.javart.resources.Program ezeProgram){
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
		// Filled only while jsonNames is still null, so the map is built once per helper instance.
		if (jsonNames == null) {
			jsonNames = new java.util.HashMap();
			jsonNames.put("isEmployee", "isEmployee");
			jsonNames.put("name", "name");
			jsonNames.put("address", "address");
			jsonNames.put("phoneNumber", "phoneNumber");
			jsonNames.put("title", "title");
			jsonNames.put("emailAddress", "emailAddress");
			jsonNames.put("company", "company");
			jsonNames.put("businessCategory", "businessCategory");
			jsonNames.put("businessUnit", "businessUnit");
			jsonNames.put("department", "department");
			jsonNames.put("managedEmployees", "managedEmployees");
		}
		return super.getJsonFieldName(ezeName);
	}
	
	/**
	 *  @see com.ibm.javart.util.JavartRecordHelper#getFormDataFieldName(java.lang.String)
	 */
	@Override
	 public java.lang.String getFormDataFieldName(java.lang.String ezeName) {
		// Built once in the same way as the JSON map, with the same eleven identical entries.
		if (formDataNames == null) {
			formDataNames = new java.util.HashMap();
			formDataNames.put("isEmployee", "isEmployee");
			formDataNames.put("name", "name");
			formDataNames.put("address", "address");
			formDataNames.put("phoneNumber", "phoneNumber");
			formDataNames.put("title", "title");
			formDataNames.put("emailAddress", "emailAddress");
			formDataNames.put("company", "company");
			formDataNames.put("businessCategory", "businessCategory");
			formDataNames.put("businessUnit", "businessUnit");
			formDataNames.put("department", "department");
			formDataNames.put("managedEmployees", "managedEmployees");
		}
		return super.getFormDataFieldName(ezeName);
	}
	
	/**
	 * A new Properties object is built on each call, naming the root element UserData and
	 * declaring managedEmployees as a one-dimensional string array. The dimension is stored
	 * through put as an Integer, so get returns it but getProperty returns null for it.
	 */
	public java.util.Properties XMLProperties(){
		java.util.Properties props = new java.util.Properties();
		props.put("XMLRootElement","");
		props.put("XMLRootElement.name","UserData");
		props.put("XMLArray.managedEmployees","");
		props.put("XMLArray.managedEmployees.dimension",1);
		props.put("XMLArray.managedEmployees.basetype","string");
		return props;
	} 
	
}
