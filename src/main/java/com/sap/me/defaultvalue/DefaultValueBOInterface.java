package com.sap.me.defaultvalue;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * Interface for the DefaultValueBO Class
 *
 */

public interface DefaultValueBOInterface extends CRUDInterface {
	
   	public static final String _classRevision_ = "$Revision: #1 $";
   	
	/**
	 * Keys are matched by their string values. Only DEF_VALUE_COLUMN has a name that differs from
	 * its string.
	 */
	public static final String _TABLE_NAME = "TABLE_NAME";
	public static final String _DISPLAY_NAME = "DISPLAY_NAME";
	public static final String _PARENT_PATH = "PARENT_PATH";
	public static final String _COLUMN_NAME = "COLUMN_NAME";
	public static final String _DEFAULT_VALUE = "DEFAULT_VALUE";
	public static final String _IS_HANDLE = "IS_HANDLE";
	/**
	 * The name and the string put the words in different order. Refer to the constant so lookups
	 * use "DEF_COLUMN_VALUE".
	 */
	public static final String DEF_VALUE_COLUMN = "DEF_COLUMN_VALUE";

	/**
	 * Used to retrieve default values for a certain table
	 * @param display_name the default value display name
	 * @param parent_path the parent path
	 * @return Data - all default values 
	 */
	public Data getDefaultValues(String display_name, String parent_path) throws BasicBOBeanException;
	

 }
