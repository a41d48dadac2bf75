/*
 * Holds a user's details as a runtime record: a boolean employee flag, nine string fields and an
 * array of managed-employee strings, each added to the container in a fixed order. The constructor
 * builds and adds every field item, and clone rebuilds the same set on the copy. Each setter
 * reports the change to the owning program with _setModified and then writes through the runtime's
 * Assign operation, while the array accessors reach single elements through Subscript. Plain
 * setters reject null with a NullPointerException, the scalar string _AsString setters store
 * Null.NULL instead, and the _AsString getters return clipped values.
 */
package records;

import com.ibm.javart.Container;

public class UserData extends Container {
	private static final long serialVersionUID = 70L;

	/**
	 * Each field is a runtime value object built with its field name and signature and added to
	 * the container; getters unwrap it with getValue and setters write through Assign.run.
	 */
	public com.ibm.javart.BooleanValue isEmployee;
	public com.ibm.javart.StringValue name;
	public com.ibm.javart.StringValue address;
	public com.ibm.javart.StringValue phoneNumber;
	public com.ibm.javart.StringValue title;
	public com.ibm.javart.StringValue emailAddress;
	public com.ibm.javart.StringValue company;
	public com.ibm.javart.StringValue businessCategory;
	public com.ibm.javart.StringValue businessUnit;
	public com.ibm.javart.StringValue department;
	/**
	 * A reference to a string array rather than the array itself; the reference can hold no array,
	 * which is why both array setters call createNewValue before writing.
	 */
	public com.ibm.javart.ref.StringArrayRef managedEmployees;

	/**
	 * Builds a top-level record: no enclosing container, a program instance obtained from
	 * ServiceUtilities under the name UserData, and the record's own signature string.
	 */
	public UserData() throws com.ibm.javart.JavartException {
		this("UserData", null, com.ibm.javart.util.ServiceUtilities.programInstance("UserData", false), -2, "Trecords/UserData;");
	}

	/**
	 * The order in which items are created and added here is repeated exactly in clone, so a new
	 * field must be created and added in both places, in the same position.
	 */
	public UserData(java.lang.String recordName, com.ibm.javart.Container container, com.ibm.javart.resources.Program ezeProgram, int nullStatus, java.lang.String recordSignature) throws com.ibm.javart.JavartException {
		super(recordName, container, nullStatus);
		this.signature(recordSignature);
		// Kept on the record because the setters, the array accessors and helper all read
		// this.ezeProgram; the array item below receives the same program through the parameter.
		this.ezeProgram = ezeProgram;
		this.isEmployee = new com.ibm.javart.BooleanItem("isEmployee", -2, "0;");
		this.add(this.isEmployee);
		this.name = new com.ibm.javart.StringItem("name", -2, "S;");
		this.add(this.name);
		this.address = new com.ibm.javart.StringItem("address", -2, "S;");
		this.add(this.address);
		this.phoneNumber = new com.ibm.javart.StringItem("phoneNumber", -2, "S;");
		this.add(this.phoneNumber);
		this.title = new com.ibm.javart.StringItem("title", -2, "S;");
		this.add(this.title);
		this.emailAddress = new com.ibm.javart.StringItem("emailAddress", -2, "S;");
		this.add(this.emailAddress);
		this.company = new com.ibm.javart.StringItem("company", -2, "S;");
		this.add(this.company);
		this.businessCategory = new com.ibm.javart.StringItem("businessCategory", -2, "S;");
		this.add(this.businessCategory);
		this.businessUnit = new com.ibm.javart.StringItem("businessUnit", -2, "S;");
		this.add(this.businessUnit);
		this.department = new com.ibm.javart.StringItem("department", -2, "S;");
		this.add(this.department);
		// The reference is constructed around a new StringArray built with the same program, name
		// and element signature as the reference.
		this.managedEmployees = new com.ibm.javart.ref.StringArrayRef("managedEmployees", new com.ibm.javart.arrays.StringArray("managedEmployees", ezeProgram, 0, 10, java.lang.Integer.MAX_VALUE, -2, "1S;"), "1S;");
		this.add(this.managedEmployees);
	}

	@Override
	public Object clone() throws java.lang.CloneNotSupportedException {
		// Each field is reassigned to a clone of the original's item and added to the copy in
		// constructor order, so the copy's public fields never point at the original's items.
		UserData clone = (UserData) super.clone();
		clone.isEmployee = (com.ibm.javart.BooleanValue)this.isEmployee.clone();
		clone.add(clone.isEmployee);
		clone.name = (com.ibm.javart.StringValue)this.name.clone();
		clone.add(clone.name);
		clone.address = (com.ibm.javart.StringValue)this.address.clone();
		clone.add(clone.address);
		clone.phoneNumber = (com.ibm.javart.StringValue)this.phoneNumber.clone();
		clone.add(clone.phoneNumber);
		clone.title = (com.ibm.javart.StringValue)this.title.clone();
		clone.add(clone.title);
		clone.emailAddress = (com.ibm.javart.StringValue)this.emailAddress.clone();
		clone.add(clone.emailAddress);
		clone.company = (com.ibm.javart.StringValue)this.company.clone();
		clone.add(clone.company);
		clone.businessCategory = (com.ibm.javart.StringValue)this.businessCategory.clone();
		clone.add(clone.businessCategory);
		clone.businessUnit = (com.ibm.javart.StringValue)this.businessUnit.clone();
		clone.add(clone.businessUnit);
		clone.department = (com.ibm.javart.StringValue)this.department.clone();
		clone.add(clone.department);
		clone.managedEmployees = (com.ibm.javart.ref.StringArrayRef)this.managedEmployees.clone();
		clone.add(clone.managedEmployees);
		return clone;
	}

	// ACCESS METHODS

	public @SuppressWarnings("unchecked") boolean getisEmployee() {
		return this.isEmployee.getValue();
	}

	public @SuppressWarnings("unchecked") void setisEmployee(boolean newValue) throws com.ibm.javart.JavartException 
	{
		// The change is reported before the value is assigned, so when _setModified runs the item
		// still holds the old value alongside newValue.
		this.ezeProgram._setModified(this, "isEmployee", this.isEmployee, newValue);
		com.ibm.javart.operations.Assign.run(ezeProgram, this.isEmployee, newValue);
	}

	public @SuppressWarnings("unchecked") Boolean getisEmployee_AsBoolean() {
		return Boolean.valueOf(this.isEmployee.getValue());
	}

	public @SuppressWarnings("unchecked") void setisEmployee_AsBoolean(Boolean newValue) throws com.ibm.javart.JavartException 
	{
		// The change is reported before the null check, so a null Boolean reaches _setModified
		// before the NullPointerException; unlike the scalar string _AsString setters, null is not
		// mapped to Null.NULL.
		this.ezeProgram._setModified(this, "isEmployee", this.isEmployee, newValue);
		if (newValue == null){
			throw new java.lang.NullPointerException();	
		}
		else{
			com.ibm.javart.operations.Assign.run(ezeProgram, this.isEmployee, newValue);
		}
	}

	public @SuppressWarnings("unchecked") String getname() {
		return this.name.getValue();
	}

	/**
	 * Strict setter: null is rejected with a NullPointerException, after _setModified has already
	 * been called with it; every other plain string setter follows the same pattern.
	 */
	public @SuppressWarnings("unchecked") void setname(String newValue) throws com.ibm.javart.JavartException 
	{
		this.ezeProgram._setModified(this, "name", this.name, newValue);
		if (newValue == null){
			throw new java.lang.NullPointerException();	
		}
		else{
			com.ibm.javart.operations.Assign.run(ezeProgram, this.name, newValue);
		}
	}

	/**
	 * Passes the stored string through StringUtil.clip; this is the getter the bean info registers
	 * for the property, while getname returns the raw value.
	 */
	public @SuppressWarnings("unchecked") String getname_AsString() throws com.ibm.javart.JavartException {
		return com.ibm.javart.util.StringUtil.clip(this.name.getValue());
	}

	/**
	 * Null-tolerant setter registered by the bean info: a null argument assigns Null.NULL to the
	 * item instead of throwing, which is its only difference from setname.
	 */
	public @SuppressWarnings("unchecked") void setname_AsString(String newValue) throws com.ibm.javart.JavartException 
	{
		this.ezeProgram._setModified(this, "name", this.name, newValue);
		if (newValue == null){
			com.ibm.javart.operations.Assign.run(ezeProgram, this.name, com.ibm.javart.ref.Null.NULL);
		}
		else{
			com.ibm.javart.operations.Assign.run(ezeProgram, this.name, newValue);
		}
	}

	public @SuppressWarnings("unchecked") String getaddress() {
		return this.address.getValue();
	}

	public @SuppressWarnings("unchecked") void setaddress(String newValue) throws com.ibm.javart.JavartException 
	{
		this.ezeProgram._setModified(this, "address", this.address, newValue);
		if (newValue == null){
			throw new java.lang.NullPointerException();	
		}
		else{
			com.ibm.javart.operations.Assign.run(ezeProgram, this.address, newValue);
		}
	}

	/**
	 * Only the _AsString getters clip, so code that needs the exact stored text should call
	 * getaddress.
	 */
	public @SuppressWarnings("unchecked") String getaddress_AsString() throws com.ibm.javart.JavartException {
		return com.ibm.javart.util.StringUtil.clip(this.address.getValue());
	}

	public @SuppressWarnings("unchecked") void setaddress_AsString(String newValue) throws com.ibm.javart.JavartException 
	{
		this.ezeProgram._setModified(this, "address", this.address, newValue);
		if (newValue == null){
			com.ibm.javart.operations.Assign.run(ezeProgram, this.address, com.ibm.javart.ref.Null.NULL);
		}
		else{
			com.ibm.javart.operations.Assign.run(ezeProgram, this.address, newValue);
		}
	}

	public @SuppressWarnings("unchecked") String getphoneNumber() {
		return this.phoneNumber.getValue();
	}

	public @SuppressWarnings("unchecked") void setphoneNumber(String newValue) throws com.ibm.javart.JavartException 
	{
		this.ezeProgram._setModified(this, "phoneNumber", this.phoneNumber, newValue);
		if (newValue == null){
			throw new java.lang.NullPointerException();	
		}
		else{
			com.ibm.javart.operations.Assign.run(ezeProgram, this.phoneNumber, newValue);
		}
	}

	public @SuppressWarnings("unchecked") String getphoneNumber_AsString() throws com.ibm.javart.JavartException {
		return com.ibm.javart.util.StringUtil.clip(this.phoneNumber.getValue());
	}

	public @SuppressWarnings("unchecked") void setphoneNumber_AsString(String newValue) throws com.ibm.javart.JavartException 
	{
		this.ezeProgram._setModified(this, "phoneNumber", this.phoneNumber, newValue);
		// A null argument leaves the item holding Null.NULL rather than an empty string.
		if (newValue == null){
			com.ibm.javart.operations.Assign.run(ezeProgram, this.phoneNumber, com.ibm.javart.ref.Null.NULL);
		}
		else{
			com.ibm.javart.operations.Assign.run(ezeProgram, this.phoneNumber, newValue);
		}
	}

	public @SuppressWarnings("unchecked") String gettitle() {
		return this.title.getValue();
	}

	public @SuppressWarnings("unchecked") void settitle(String newValue) throws com.ibm.javart.JavartException 
	{
		this.ezeProgram._setModified(this, "title", this.title, newValue);
		if (newValue == null){
			throw new java.lang.NullPointerException();	
		}
		else{
			com.ibm.javart.operations.Assign.run(ezeProgram, this.title, newValue);
		}
	}

	public @SuppressWarnings("unchecked") String gettitle_AsString() throws com.ibm.javart.JavartException {
		return com.ibm.javart.util.StringUtil.clip(this.title.getValue());
	}

	public @SuppressWarnings("unchecked") void settitle_AsString(String newValue) throws com.ibm.javart.JavartException 
	{
		this.ezeProgram._setModified(this, "title", this.title, newValue);
		if (newValue == null){
			com.ibm.javart.operations.Assign.run(ezeProgram, this.title, com.ibm.javart.ref.Null.NULL);
		}
		else{
			com.ibm.javart.operations.Assign.run(ezeProgram, this.title, newValue);
		}
	}

	public @SuppressWarnings("unchecked") String getemailAddress() {
		return this.emailAddress.getValue();
	}

	/**
	 * The bean info does not register the plain setters; bean writes to this property go through
	 * setemailAddress_AsString.
	 */
	public @SuppressWarnings("unchecked") void setemailAddress(String newValue) throws com.ibm.javart.JavartException 
	{
		this.ezeProgram._setModified(this, "emailAddress", this.emailAddress, newValue);
		if (newValue == null){
			throw new java.lang.NullPointerException();	
		}
		else{
			com.ibm.javart.operations.Assign.run(ezeProgram, this.emailAddress, newValue);
		}
	}

	public @SuppressWarnings("unchecked") String getemailAddress_AsString() throws com.ibm.javart.JavartException {
		return com.ibm.javart.util.StringUtil.clip(this.emailAddress.getValue());
	}

	public @SuppressWarnings("unchecked") void setemailAddress_AsString(String newValue) throws com.ibm.javart.JavartException 
	{
		this.ezeProgram._setModified(this, "emailAddress", this.emailAddress, newValue);
		if (newValue == null){
			com.ibm.javart.operations.Assign.run(ezeProgram, this.emailAddress, com.ibm.javart.ref.Null.NULL);
		}
		else{
			com.ibm.javart.operations.Assign.run(ezeProgram, this.emailAddress, newValue);
		}
	}

	public @SuppressWarnings("unchecked") String getcompany() {
		return this.company.getValue();
	}

	public @SuppressWarnings("unchecked") void setcompany(String newValue) throws com.ibm.javart.JavartException 
	{
		this.ezeProgram._setModified(this, "company", this.company, newValue);
		if (newValue == null){
			throw new java.lang.NullPointerException();	
		}
		else{
			com.ibm.javart.operations.Assign.run(ezeProgram, this.company, newValue);
		}
	}

	public @SuppressWarnings("unchecked") String getcompany_AsString() throws com.ibm.javart.JavartException {
		return com.ibm.javart.util.StringUtil.clip(this.company.getValue());
	}

	public @SuppressWarnings("unchecked") void setcompany_AsString(String newValue) throws com.ibm.javart.JavartException 
	{
		this.ezeProgram._setModified(this, "company", this.company, newValue);
		if (newValue == null){
			com.ibm.javart.operations.Assign.run(ezeProgram, this.company, com.ibm.javart.ref.Null.NULL);
		}
		else{
			com.ibm.javart.operations.Assign.run(ezeProgram, this.company, newValue);
		}
	}

	public @SuppressWarnings("unchecked") String getbusinessCategory() {
		return this.businessCategory.getValue();
	}

	public @SuppressWarnings("unchecked") void setbusinessCategory(String newValue) throws com.ibm.javart.JavartException 
	{
		this.ezeProgram._setModified(this, "businessCategory", this.businessCategory, newValue);
		if (newValue == null){
			throw new java.lang.NullPointerException();	
		}
		else{
			com.ibm.javart.operations.Assign.run(ezeProgram, this.businessCategory, newValue);
		}
	}

	public @SuppressWarnings("unchecked") String getbusinessCategory_AsString() throws com.ibm.javart.JavartException {
		return com.ibm.javart.util.StringUtil.clip(this.businessCategory.getValue());
	}

	public @SuppressWarnings("unchecked") void setbusinessCategory_AsString(String newValue) throws com.ibm.javart.JavartException 
	{
		this.ezeProgram._setModified(this, "businessCategory", this.businessCategory, newValue);
		if (newValue == null){
			com.ibm.javart.operations.Assign.run(ezeProgram, this.businessCategory, com.ibm.javart.ref.Null.NULL);
		}
		else{
			com.ibm.javart.operations.Assign.run(ezeProgram, this.businessCategory, newValue);
		}
	}

	public @SuppressWarnings("unchecked") String getbusinessUnit() {
		return this.businessUnit.getValue();
	}

	public @SuppressWarnings("unchecked") void setbusinessUnit(String newValue) throws com.ibm.javart.JavartException 
	{
		this.ezeProgram._setModified(this, "businessUnit", this.businessUnit, newValue);
		if (newValue == null){
			throw new java.lang.NullPointerException();	
		}
		else{
			com.ibm.javart.operations.Assign.run(ezeProgram, this.businessUnit, newValue);
		}
	}

	public @SuppressWarnings("unchecked") String getbusinessUnit_AsString() throws com.ibm.javart.JavartException {
		return com.ibm.javart.util.StringUtil.clip(this.businessUnit.getValue());
	}

	public @SuppressWarnings("unchecked") void setbusinessUnit_AsString(String newValue) throws com.ibm.javart.JavartException 
	{
		this.ezeProgram._setModified(this, "businessUnit", this.businessUnit, newValue);
		if (newValue == null){
			com.ibm.javart.operations.Assign.run(ezeProgram, this.businessUnit, com.ibm.javart.ref.Null.NULL);
		}
		else{
			com.ibm.javart.operations.Assign.run(ezeProgram, this.businessUnit, newValue);
		}
	}

	public @SuppressWarnings("unchecked") String getdepartment() {
		return this.department.getValue();
	}

	public @SuppressWarnings("unchecked") void setdepartment(String newValue) throws com.ibm.javart.JavartException 
	{
		this.ezeProgram._setModified(this, "department", this.department, newValue);
		if (newValue == null){
			throw new java.lang.NullPointerException();	
		}
		else{
			com.ibm.javart.operations.Assign.run(ezeProgram, this.department, newValue);
		}
	}

	public @SuppressWarnings("unchecked") String getdepartment_AsString() throws com.ibm.javart.JavartException {
		// Last of the scalar string fields; a new one needs its item in both the constructor and
		// clone, this set of four accessors, a bean info entry and entries in both helper name
		// maps.
		return com.ibm.javart.util.StringUtil.clip(this.department.getValue());
	}

	public @SuppressWarnings("unchecked") void setdepartment_AsString(String newValue) throws com.ibm.javart.JavartException 
	{
		this.ezeProgram._setModified(this, "department", this.department, newValue);
		if (newValue == null){
			com.ibm.javart.operations.Assign.run(ezeProgram, this.department, com.ibm.javart.ref.Null.NULL);
		}
		else{
			com.ibm.javart.operations.Assign.run(ezeProgram, this.department, newValue);
		}
	}

	public @SuppressWarnings("unchecked") String[] getmanagedEmployees() throws com.ibm.javart.JavartException{
		// Converts the whole array obtained through checkedValue into a Java String[] with
		// toPrimitiveArray.
		return this.managedEmployees.checkedValue(this.ezeProgram).toPrimitiveArray();
	}

	public @SuppressWarnings("unchecked") String getmanagedEmployees(int index) throws com.ibm.javart.JavartException{
		// Java callers pass zero-based indexes while Subscript.run takes one-based positions,
		// hence index + 1: index 0 reads element 1 and index 4 reads element 5.
		return com.ibm.javart.operations.Subscript.run(this.ezeProgram, this.managedEmployees.checkedValue(this.ezeProgram), index + 1).getValue();
	}

	public @SuppressWarnings("unchecked") void setmanagedEmployees(String[] newArray) throws com.ibm.javart.JavartException 
	{
		// Reports the whole-array change first, creates an array value if the reference holds
		// none, then copies newArray into it with setFromArray.
		this.ezeProgram._setModified(this, "managedEmployees", this.managedEmployees, newArray);
		if (this.managedEmployees.value() == null){
			this.managedEmployees.createNewValue(this.ezeProgram);
		}
		this.managedEmployees.checkedValue(this.ezeProgram).setFromArray(this.ezeProgram, newArray);
	}

	public @SuppressWarnings("unchecked") void setmanagedEmployees(int index, String newValue) throws com.ibm.javart.JavartException 
	{
		// The change is reported against element index + 1 of the reference, before the array is
		// created and before the null check; for index 2 that is element 3.
		this.ezeProgram._setModified(this, "managedEmployees", com.ibm.javart.operations.Subscript.run(this.ezeProgram, this.managedEmployees, index + 1), newValue);
		if (this.managedEmployees.value() == null){
			this.managedEmployees.createNewValue(this.ezeProgram);
		}
		// A null element is rejected here even when the call comes through
		// setmanagedEmployees_AsString, which delegates to this method.
		if (newValue == null){
			throw new java.lang.NullPointerException();	
		}
		else{
			com.ibm.javart.operations.Assign.run(ezeProgram, com.ibm.javart.operations.Subscript.run(this.ezeProgram, this.managedEmployees.checkedValue(this.ezeProgram), index + 1), newValue);
		}
	}

	public @SuppressWarnings("unchecked") String[] getmanagedEmployees_AsString() throws com.ibm.javart.JavartException{
		// Sized from the array's current size; slot i is filled from one-based element i + 1.
		String tempArray[] = new String[this.managedEmployees.checkedValue(this.ezeProgram).size()];
		for(int i=0; i<tempArray.length; i++){
			// Elements whose null status is -1 become null in the result, and the rest are clipped
			// with the program's StrLib.clip rather than StringUtil.clip. For a three-element
			// array the loop reads elements 1, 2 and 3 into slots 0, 1 and 2.
			tempArray[i] = this.managedEmployees.checkedValue(this.ezeProgram).getElement(this.ezeProgram, i+1).getNullStatus()==-1? null : this.ezeProgram.egl__core__StrLib.clip(this.ezeProgram, this.managedEmployees.checkedValue(this.ezeProgram).getElement(this.ezeProgram, i+1).getValue());
		}
		return tempArray;
	}

	public @SuppressWarnings("unchecked") String getmanagedEmployees_AsString(int index) throws com.ibm.javart.JavartException{
		// Reads one-based element index + 1 and clips it with StringUtil.clip, without the
		// null-status check that the whole-array getter applies.
		return com.ibm.javart.util.StringUtil.clip(com.ibm.javart.operations.Subscript.run(this.ezeProgram, this.managedEmployees.checkedValue(this.ezeProgram), index + 1).getValue());
	}

	public @SuppressWarnings("unchecked") void setmanagedEmployees_AsString(String[] newArrayAsString) throws com.ibm.javart.JavartException 
	{
		// Delegates to the strict array setter, so a bean write replaces the array contents
		// exactly as setmanagedEmployees does.
		setmanagedEmployees(newArrayAsString);
	}

	public @SuppressWarnings("unchecked") void setmanagedEmployees_AsString(int index, String newValue) throws com.ibm.javart.JavartException 
	{
		// Also delegates, so a null element throws NullPointerException here, unlike the scalar
		// _AsString setters.
		setmanagedEmployees(index, newValue);
	}

	// JAVART BOILERPLATE

	public com.ibm.javart.util.JavartRecordHelper helper() {
		// Creates the helper on the first call and caches it in ezeHelper, so later calls return
		// the same helper bound to this record's program.
		if (ezeHelper == null) {
			ezeHelper = new UserData_Helper(ezeProgram);
		}

		return ezeHelper;
	}

}
