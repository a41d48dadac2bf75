/*
 * Pairs a user id with live LDAP directory objects from JNDI: a context, the user's attributes,
 * group attributes and a list of attribute sets for the people managed. Only userId is a runtime
 * value item. The four directory fields are plain transient references, each added to the
 * container through an ExternalTypeField wrapper that holds the record and the field name, and
 * Java serialization skips them.
 */
package records;

import com.ibm.javart.Container;

public class UserObject extends Container {
	private static final long serialVersionUID = 70L;

	public com.ibm.javart.StringValue userId;

	public transient javax.naming.ldap.InitialLdapContext context;

	public transient javax.naming.directory.Attributes attributes;

	public transient javax.naming.directory.Attributes groups;

	public transient java.util.List<javax.naming.directory.Attributes> peopleManaged;

	public UserObject() throws com.ibm.javart.JavartException {
		this("UserObject", null, com.ibm.javart.util.ServiceUtilities.programInstance("UserObject", false), -2, "Trecords/UserObject;");
	}

	public UserObject(java.lang.String recordName, com.ibm.javart.Container container, com.ibm.javart.resources.Program ezeProgram, int nullStatus, java.lang.String recordSignature) throws com.ibm.javart.JavartException {
		super(recordName, container, nullStatus);
		this.signature(recordSignature);
		this.ezeProgram = ezeProgram;
		this.userId = new com.ibm.javart.StringItem("userId", -2, "S;");
		this.add(this.userId);
		// Three directory fields start null, while peopleManaged starts as a list from
		// ListUtil.create(0), so it is not null on a new record.
		this.context = null;
		this.add(new com.ibm.javart.ExternalTypeField(this, "context", "context", "Tcom/ibm/egl/ldap/InitialLdapContext;"));
		this.attributes = null;
		this.add(new com.ibm.javart.ExternalTypeField(this, "attributes", "attributes", "Tcom/ibm/egl/ldap/Attributes;"));
		this.groups = null;
		this.add(new com.ibm.javart.ExternalTypeField(this, "groups", "groups", "Tcom/ibm/egl/ldap/Attributes;"));
		this.peopleManaged = com.ibm.javart.arrays.ListUtil.create(0);
		this.add(new com.ibm.javart.ExternalTypeField(this, "peopleManaged", "peopleManaged", "1Tcom/ibm/egl/ldap/Attributes;"));
	}

	@Override
	public Object clone() throws java.lang.CloneNotSupportedException {
		// The directory fields are not copied individually, so they are shared references with the
		// original, and the wrappers added here are bound to the clone.
		UserObject clone = (UserObject) super.clone();
		clone.userId = (com.ibm.javart.StringValue)this.userId.clone();
		clone.add(clone.userId);
		// New wrappers are needed because each one is built with a reference to its owning record,
		// and these must point at the copy.
		clone.add(new com.ibm.javart.ExternalTypeField(clone, "context", "context", "Tcom/ibm/egl/ldap/InitialLdapContext;"));
		clone.add(new com.ibm.javart.ExternalTypeField(clone, "attributes", "attributes", "Tcom/ibm/egl/ldap/Attributes;"));
		clone.add(new com.ibm.javart.ExternalTypeField(clone, "groups", "groups", "Tcom/ibm/egl/ldap/Attributes;"));
		clone.add(new com.ibm.javart.ExternalTypeField(clone, "peopleManaged", "peopleManaged", "1Tcom/ibm/egl/ldap/Attributes;"));
		return clone;
	}

	// ACCESS METHODS

	public @SuppressWarnings("unchecked") String getuserId() {
		return this.userId.getValue();
	}

	/**
	 * Same strict setter as the UserData string fields: the change is reported, then null throws
	 * NullPointerException; setuserId_AsString below assigns Null.NULL instead.
	 */
	public @SuppressWarnings("unchecked") void setuserId(String newValue) throws com.ibm.javart.JavartException 
	{
		this.ezeProgram._setModified(this, "userId", this.userId, newValue);
		if (newValue == null){
			throw new java.lang.NullPointerException();	
		}
		else{
			com.ibm.javart.operations.Assign.run(ezeProgram, this.userId, newValue);
		}
	}

	public @SuppressWarnings("unchecked") String getuserId_AsString() throws com.ibm.javart.JavartException {
		return com.ibm.javart.util.StringUtil.clip(this.userId.getValue());
	}

	public @SuppressWarnings("unchecked") void setuserId_AsString(String newValue) throws com.ibm.javart.JavartException 
	{
		this.ezeProgram._setModified(this, "userId", this.userId, newValue);
		if (newValue == null){
			com.ibm.javart.operations.Assign.run(ezeProgram, this.userId, com.ibm.javart.ref.Null.NULL);
		}
		else{
			com.ibm.javart.operations.Assign.run(ezeProgram, this.userId, newValue);
		}
	}

	// JAVART BOILERPLATE

	public com.ibm.javart.util.JavartRecordHelper helper() {
		// Created lazily and cached in ezeHelper, as in UserData.helper.
		if (ezeHelper == null) {
			ezeHelper = new UserObject_Helper(ezeProgram);
		}

		return ezeHelper;
	}

}
