package com.sap.me.customdata;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * Business Object Interface for Custom Field Definition
 */
public interface CustomFieldDefBOInterface extends CRUDInterface {
	/**
	 * @param _classRevision_ -
	 *            String
	 */
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * @param_TABLE - Table name of data in database
	 */
	public static final String _TABLE = "CUSTOM_FIELD_DEF";

	/**
	 * @param_TABLE_NAME - Attribute name for table name
	 */
	public static final String _TABLE_NAME = "TABLE_NAME";

	/**
	 * @param_FIELD_NAME - Attribute name for field name
	 */
	public static final String _FIELD_NAME = "FIELD_NAME";

	/**
	 * @param_REQUIRED - Attribute name for required
	 */
	public static final String _REQUIRED = "REQUIRED";

	/**
	 * This function will do all validation for the custom data
	 * 
	 * @exception BasicBOBeanException
	 */
	public void validateCustomData(Data data, String tableName, String site)
				throws BasicBOBeanException;

	/**
	 * This function will simulate a select statement. It will select record in custom field def and join the custom
	 * field table with defined field in the bounding data
	 * 
	 * @param requestData -
	 *            Data: Custom field def select request
	 * @exception BasicBOBeanException
	 *                - If there is SQL exception
	 * @return Data bean contains data read from db
	 */
	public Data dbReadWithBoundedFields(Data requestData) throws BasicBOBeanException;
}
