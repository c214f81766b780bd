package com.sap.me.customdata;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Several keys share values: _CUSTOM_FIELD_HANDLE and _INOUT_HANDLE are both "HANDLE".
 * __CUSTOM_DEF_TABLE_NAME, __CUSTOM_DEF_FIELD_NAME and __CUSTOM_DEF_REQUIRED equal _TABLE_NAME,
 * _FIELD_NAME and _REQUIRED in CustomFieldDefBOInterface. Values stored under one name can
 * therefore be read under the other, and changing one value splits them.
 */
public interface CustomFieldHelperInterface {

	/**
	 * _OBJECT_SUFFIX "_BO" ends with _BO_SUFFIX "BO", so removal order matters. Removing "_BO"
	 * from "SFC_BO" gives "SFC", while removing "BO" gives "SFC_".
	 */
	public static final String _classRevision_ = "$Revision: #1 $";

	// new custom field constants
	/**
	 * @param_CUSTOM_FIELD_HANDLE_ - HashMap key to retrieve handle from data
	 */
	public static final String _CUSTOM_FIELD_HANDLE = "HANDLE";

	/**
	 * @param_CUSTOM_FIELD_ATTRIBUTE_ - HashMap key to retrieve custom field attribute from data
	 */
	public static final String _CUSTOM_FIELD_ATTRIBUTE = "ATTRIBUTE";

	/**
	 * @param_CUSTOM_FIELD_VALUE - HashMap key to retrieve custom field value from data
	 */
	public static final String _CUSTOM_FIELD_VALUE = "VALUE";

	/**
	 * @param_CUSTOM_FIELD_DEF - constant for custom field definition, required for retrieving custom fields
	 */
	public static final String _CUSTOM_FIELD_DEF = "CUSTOM_FIELD_DEF";

	/**
	 * @param__CUSTOM_DEF_TABLE_NAME - constant for table name in custom field definition, <br>
	 *                  required for retrieving custom fields
	 */
	public static final String __CUSTOM_DEF_TABLE_NAME = "TABLE_NAME";

	/**
	 * @param__CUSTOM_DEF_FIELD_NAME - constant for field name in custom field definition, required for retrieving
	 *                        custom fields
	 */
	public static final String __CUSTOM_DEF_FIELD_NAME = "FIELD_NAME";

	/**
	 * @param__CUSTOM_DEF_FIELD_LABEL - constant to retrieve field label from custom field definition <br>
	 *                         table, required for retrieving custom fields
	 */
	public static final String __CUSTOM_DEF_FIELD_LABEL = "FIELD_LABEL";

	/**
	 * @param__CUSTOM_DEF_REQUIRED - constant to retrieve required attribute from custom field definition table <br>
	 *                     , required for retrieving
	 */
	public static final String __CUSTOM_DEF_REQUIRED = "REQUIRED";

	/**
	 * @param__CUSTOM_DEF_EDIT - constant to retrieve edit attribute from custom field definition table, <br>
	 *                  required for retrieving
	 */
	public static final String __CUSTOM_DEF_EDIT = "EDIT";

	/**
	 * @param__CUSTOM_DEF_SEQUENCE - constant to retrieve sequence attribute from custom field definit <br>
	 *                     ion table, required for retrieving
	 */
	public static final String __CUSTOM_DEF_SEQUENCE = "SEQUENCE";

	/**
	 * @param __OBJECT_SUFFIX_ - The '_BO' suffix of object handles, which has special purpose when working with custom
	 *                 fields. If found it will be removed
	 */
	public static final String _OBJECT_SUFFIX = "_BO";

	/**
	 * @param _BO_SUFFIX - The 'BO' suffix that all CRUD object handles use to indicate Archive status has special <br>
	 *            purpose when working with custom fields. If found it will be removed
	 */
	public static final String _BO_SUFFIX = "BO";

	/**
	 * @param_INOUT_HANDLE_ - data field to get/set handle for custom fields
	 */
	public static final String _INOUT_HANDLE = "HANDLE";

	/**
	 * @param_INOUT_DATA_FIELD_ - data field to get/set data for custom fields
	 */
	public static final String _INOUT_DATA_FIELD = "DATA_FIELD";

	/**
	 * @param_INOUT_DATA_ATTR_ - data field to get/set attribute for custom fields
	 */
	public static final String _INOUT_DATA_ATTR = "DATA_ATTR";

	// constants for custom field meta storage
	/**
	 * @param__SFCBO_OBJECT - Storage for third-party custom field data <br>
	 *            (including raw custom fields)
	 */
	public static final String _SFCBO_OBJECT = "SFC_BO";

	/**
	 * @param__SFC_CUSTOM_DATA - Storage of raw custom field data <br>
	 */
	public static final String _SFC_CUSTOM_DATA = "SFC_CUSTOM_DATA";

	/**
	 * @param_DOCUMENTBO_OBJECT _ - Storage for third-party custom field data <br>
	 *                 (including raw custom fields)
	 */
	public static final String _DOCUMENTBO_OBJECT = "Document_BO";

	/**
	 * @param_DOCUMENT_CUSTOM_DATA - Storage of raw custom field data <br>
	 */
	public static final String _DOCUMENT_CUSTOM_DATA = "CUSTOM_FIELDS";

	/**
	 * Custom fields are applicable at certain BO levels. Calling applications can simply call this method from any of
	 * its service methods and the embedded custom fields will be saved.
	 * 
	 * @param in_inputFields
	 *            Data bean: Custom data already defined in database
	 * @throws BasicBOBeanException -
	 *             If criteria for custom field is not met
	 */
	public void saveCustomFields(Data in_inputFields) throws BasicBOBeanException;

	/**
	 * Custom fields are applicable at certain BO levels. Calling applications can simply call this method from any of
	 * its service methods and the embedded custom fields will be read.
	 * 
	 * @param in_inputFields -
	 *            Data bean: The fields to return.
	 * @throws BasicBOBeanException -
	 *             If criteria for custom field is not met
	 * @return Data: Requested custom Field Data
	 */
	public Data getCustomFields(Data in_inputFields) throws BasicBOBeanException;

}
