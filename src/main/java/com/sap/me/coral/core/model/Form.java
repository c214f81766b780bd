package com.sap.me.coral.core.model;

import com.sap.me.coral.core.controller.ApplicationState;
import com.sap.me.coral.core.controller.ApplicationStateException;
import com.sap.me.coral.core.controller.FormConfig;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * This interface defines the common properties/methods used for Input form.
 */
public interface Form {

	/**
	 * Constants in an interface are implicitly public, static and final. A class implementing both
	 * Form and TableRow inherits two fields named _classRevision. An unqualified use of that name
	 * is then ambiguous and does not compile unless the class declares its own, as
	 * DefaultDetailsForm does.
	 */
	public static final String _classRevision = "$Revision: #1 $";

	/**
	 * This method is used to initialize a Form object from ApplicationState and from parent Form in the case of child
	 * Form depending the Form config.
	 * 
	 * @param state
	 *            - ApplicationState
	 * @param parent
	 *            - This is a null value in case of the parent is null
	 */
	public void init(ApplicationState state, Form parent);

	/**
	 * Defines the global forms and its child forms capability to validate itself.
	 * 
	 * @param state
	 * @throws FormValidationException
	 * @throws ApplicationStateException
	 */
	public void validate(ApplicationState state) throws FormValidationException, ApplicationStateException;

	/**
	 * Validates the key fields of the form.
	 * 
	 * @throws FormValidationException
	 */
	public void validateKeyFields() throws FormValidationException;

	/**
	 * This method is called once the Form is successfully validated and finally saved to the persistence layer.
	 * 
	 * @param persisted - boolean
	 */
	public void setPersisted(boolean persisted);

	/**
	 * To figure out the form is saved to the persisted layer or not.
	 * 
	 * @return isPersisted -boolean
	 */
	public boolean isPersisted();

	/**
	 * @return vo - ApplicationVO
	 */
	public ApplicationVO getVO();

	/**
	 * @param vo - ApplicationVO
	 */
	public void setVO(ApplicationVO vo);

	/**
	 * @param key -String
	 * @param value -String
	 */
	public void setValue(String key, String value);

	/**
	 * @param key -String
	 * @param values -String[]
	 */
	public void setValues(String key, String[] values);

	/**
	 * Set the Date type field values using the Date field names found from the HttpServletRequest and v/s..
	 * 
	 * @param req HttpServletRequest
	 * @exception FormValidationException
	 */
	public void processDateFields(HttpServletRequest req) throws FormValidationException;

	/**
	 * @param key -String
	 * @return value -String
	 */
	public String getValue(String key);

	/**
	 * @return name -String
	 */
	public String getFormName();

	/**
	 * @return action -String
	 */
	public String getAction();

	/**
	 * @return rowIndex -int
	 */
	public int getRowIndex();

	/**
	 * @return rowId -String
	 */
	public String getRowId();

	/**
	 * @return tableId - String
	 */
	public String getTableId();

	/**
	 * Copy the existing keys to the newly created parent FormBean.
	 * 
	 * @param form - Form instance
	 */
	public void copyKeyFields(Form form);

	/**
	 * Copy non-key fields and distinguished fields such as state, user id, process activity, plant to the newly created
	 * parent.
	 * 
	 * @param form - Form instance
	 */
	public void copyStateDependentFields(Form form);

	/**
	 * Copy key fields and non-key fields and distinguished fields such as state, user id, process activity, plant to the
	 * newly created parent based on the boolean value isCopyKeyFields.
	 * 
	 * @param form - Form instance
	 * @param isCopyKeyFields- boolean
	 */
	public void copyStateDependentFields(Form form, boolean isCopyKeyFields);

	/**
	 * copy system business rule fields from parent
	 * 
	 * @param form - Form instance
	 */
	public void copySystemRules(Form form);

	/**
	 * @param form - Form instance
	 */
	public void copyCustomData(Form form);

	/**
	 * This methods will copy the common fields such user id, plant, and process activity to the child form from the
	 * parent
	 * 
	 * @param form - Form instance
	 */
	public void copyCommonFields(Form form);

	/**
	 * @return FormConfig
	 */
	public FormConfig getFormConfig();

	/**
	 * @return keyFields - Map
	 */
	public Map getKeyFields();

	/**
	 * Return a list of values for the key fields.
	 * 
	 * @param key -String
	 * @return - list of values
	 */
	public List getValues(String key);

	/**
	 * @param key -String
	 * @param index -int
	 * @return - List value
	 */
	public String getListValue(String key, int index) throws IndexOutOfBoundsException;

	/**
	 * This method is used to identify whether a key field name is in registered key fields or not.
	 * 
	 * @param keyField
	 * @return true if found else false
	 */
	public boolean containsKeyField(String keyField);

	/**
	 * This methods is used to set last modified date/time on the form reading from backend.
	 * 
	 * @param modifiedDatetime
	 */
	public void setModifiedDatetime(DateTimeInterface modifiedDatetime);

	/**
	 * This methods is used get the last modified date/time on the form reading from backend.
	 * 
	 * @return modifiedDatetime(last modified date/time on the form reading from backend)
	 */
	public DateTimeInterface getModifiedDatetime();

	/**
	 * This method is used to issue a search for a particular value in Multi-value fields.
	 * 
	 * @param value
	 * @return true if found else false.
	 */
	public boolean containsValue(String value);

	/**
	 * @param request
	 */
	public void map(HttpServletRequest request);

	/**
	 * Method to compare the keys of a given form with current instance to check the equality of objects
	 * 
	 * @param inputForm
	 * @return boolean
	 */
	public boolean keysEqual(Form inputForm);

	/**
	 * Method to compare the keys of a given key map (Map with Key fields and values) with current instance to check the
	 * equality of objects
	 * 
	 * @param keyMap
	 * @return boolean
	 */
	public boolean keysEqual(Map keyMap);

	/**
	 * @return true if has key fields or else false
	 */
	public boolean hasKeyFields();

	/**
	 * @param bRetrieved - boolean
	 */
	public void setRetrieved(boolean bRetrieved);

	/**
	 * @return boolean
	 */
	public boolean isRetrieved();

	/**
	 * Marks a change to a key field, meaning the fields reported by getKeyFields and compared by
	 * keysEqual. setNonKeyModified below covers the remaining fields.
	 */
	public void setKeyModified();

	/**
	 * Counterpart of setKeyModified for fields outside the key set. Neither method takes a field
	 * name or value; each records only that a change happened.
	 */
	public void setNonKeyModified();

	/**
	 * Overload that takes the HttpServletRequest, the same source used by map and
	 * processDateFields.
	 */
	public void resolveStateDependencies(HttpServletRequest request);

	/**
	 * Overload that takes a parent Form instead of a request, matching how init lets a child form
	 * draw its state from a parent. The two overloads share one name and unrelated parameter
	 * types, so a call with a bare null does not compile without a cast.
	 */
	public void resolveStateDependencies(Form parent);

}
