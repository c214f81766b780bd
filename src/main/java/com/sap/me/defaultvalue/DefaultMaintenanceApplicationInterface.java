/*
 * Application interface for default maintenance that adds no methods, only string keys: table
 * name, display name, site and column name for searches, and parent path, default value, handle
 * flag and table display name for results.
 */
package com.sap.me.defaultvalue;

import com.sap.me.system.base.ApplicationInterface;

/**
 * Provides application interface for Default Maintenance.<P>
 * 
 */
public interface DefaultMaintenanceApplicationInterface extends ApplicationInterface{

	public static final String _classRevision = "$Revision: #1 $";
	
	/** search key*/
	public static final String _TABLE_NAME = "TABLE_NAME";
	public static final String _DISPLAY_NAME = "DISPLAY_NAME";
	public static final String _SITE = "SITE";
	public static final String _COLUMN_NAME = "COLUMN_NAME";
	/** result */
    public static final String _PARENT_PATH = "PARENT_PATH";
    public static final String _DEFAULT_VALUE = "DEFAULT_VALUE";
    public static final String _IS_HANDLE = "IS_HANDLE";
    public static final String _TABLE_DISPLAY_NAME = "TABLE_DISPLAY_NAME";
}
