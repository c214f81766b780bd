/*
 * Holds string constants and one static helper that appends a table name to a suffix. Most values
 * are names that page, session and message data are stored under. A few values are single-letter
 * codes for time units and standards sources. The class implements Serializable but has no
 * instance fields, so only its constants and the static method matter.
 */
package com.sap.me.frame.web.core.util;

import java.io.Serializable;

/**
 * @version $Revision: #1 $
 */
public class WebKeys implements Serializable {
    public static final String _classRevision_ = "$Revision: #1 $";
   
    // Application page data 
    public static final String APP_STATE = "APP_STATE";
    public static final String STATE_SCOPE = "STATE_SCOPE";
    public static final String APP_ID = "APP_ID";
    /**
     * Some values begin with an underscore and others do not. Code that reads a key compares the
     * exact string, so changing a value changes the key even when the constant name stays the
     * same.
     */
    public static final String BRANCH_ID = "_BRANCH_ID";
    public static final String CHILD_PARAMETERS = "_CHILD_PARAMETERS";
    public static final String BRANCH = "_BRANCH";
    public static final String APP_CFG = "APP_CFG";
    public static final String ACTIVITY_ID = "ACTIVITY_ID";
    public static final String MODIFIED_DATE_TIME = "MODIFIED_DATE_TIME";
    public static final String IS_RETRIEVED = "_IS_RETRIEVED";
    public static final String FORM_NON_KEY_MODIFIED = "_FORM_NON_KEY_MODIFIED";
    public static final String FORM_KEY_MODIFIED = "_FORM_KEY_MODIFIED";

    public static final String VIEW_GUARD = "VIEW_GUARD";
    public static final String NON_KEY_FIELD_CHANGED = "NON_KEY_FIELD_CHANGED";

    // Message issues
    public static final String EXCEPTION = "EXCEPTION";
    public static final String ERROR_MSG = "ERROR_MSG";
    public static final String SESSION_TIMEOUT = "SESSION_TIMEOUT";
    public static final String LOGON_FWD_AFTER_TO = "LOGON_FWD_AFTER_TO";
    
  
    // labels table
    public static final String TABLE_ROW_ID_SFX = "_ROW_ID";
    /**
     * Row suffixes are appended directly to a table name with no separator. For example, a table
     * named orders gets the key orders_SELECTED_ROW_INDEX.
     */
    public static final String TABLE_ROW_SELECTED_INDEX_SFX = "_SELECTED_ROW_INDEX";
    /**
     * Unlike the other suffixes, this one starts with a dollar sign, so a table named orders gets
     * the key orders$rowselect.
     */
    public static final String TABLE_CHECKBOX_SELECT_SFX = "$rowselect";
    public static final String TABLE_IN_PROCESS = "_TABLE_IN_PROCESS";
    public static final String ACTION_MENU_ID = "_ACTION_MENU_ID";
    public static final String ACTION_MENU_TITLE = "_ACTION_MENU_TITLE";
    
    // sign in/out logon bean data.
    public static final String LOGON = "LOGON";
    public static final String LOGON_SITE = "LOGON_SITE";

  
    public static final String LANGUAGE = "LANGUAGE";
    public static final String COUNTRY = "COUNTRY";
    public static final String CHARSET = "CHARSET";
    public static final String LOGON_FORWARD_URI = "LOGON_FORWARD_URI";
    public static final String RETRY_URI = "RETRY_URI";
    public static final String TIMEZONE_OFFSET = "TIMEZONE_OFFSET";
    public static final String LOGON_TIMEZONE = "LOGON_TIMEZONE";
    

    
    // user data
    public static final String USER_BO = "USER_BO";
    public static final String USER_CMD = "USER_CMD";
    /**
     * The stored string differs from the constant name. Searching for the key at run time means
     * searching for SCE_LICENSE, and the same applies to PASSWORD_EXPIRED on the next line.
     */
    public static final String USER_LICENSE = "SCE_LICENSE";
    public static final String PASS_EXPIRED = "PASSWORD_EXPIRED";
    public static final String PASS_CHANGE_URI = "PASS_CHANGE_URI";
    public static final String PASS_CHANGE_FORWARD_URI = "PASS_CHANGE_FORWARD_URI";
    
    // Application specific data  
    public static final String APPLICATION_DATA = "APPLICATION_DATA";
    
    // Dispatch table session attribute.
    public static final String SCE_DISPATCH_TABLE = "SCE_DISPATCH_TABLE";
    
    // Selected tab key
    public static final String SELECTED_TAB = "SELECTED_TAB";
    // Operations required on loading of an external page
    public static final String EXT_ONLOAD_FUNCT = "EXT_ONLOAD_FUNCT";
    public static final String OMIT_WIN_CLOSE_SCRIPT = "_OMIT_WIN_CLOSE_SCRIPT";
    
    // Message management
    public static final String CONFIRMATION_MESSAGE   = "CONFIRMATION_MESSAGE";
    public static final String INFORMATION_MESSAGE    = "INFORMATION_MESSAGE";
    /**
     * ERROR_MESSAGE and ERROR_MSG are two different strings, so data stored under one cannot be
     * read through the other.
     */
    public static final String ERROR_MESSAGE          = "ERROR_MESSAGE";
    
    // Pod plug-in
    public static final String POD_REQUEST = "POD_REQUEST";
    public static final String IS_POD_PLUGIN = "IS_POD_PLUGIN";
    public static final String PLUGIN_FAILED = "PLUGIN_FAILED";
    public static final String PLUGIN_FAILED_MSG = "PLUGIN_FAILED_MSG";
    public static final String LOAD_ACTION_MENU = "_LOAD_ACTION_MENU";
    
    // Production Rate
    public static final String EN040_DEFAULT_STATUS = "EN040_DEFAULT_STATUS";
    
    // Standards defaulting
    public static final String DEFAULT_PRODUCTION_RATE_TIME_UNITS = "H"; // Default to hours
    /**
     * These defaults repeat the literal "H" rather than referring to HOUR_UNIT, so changing
     * HOUR_UNIT does not change them.
     */
    public static final String DEFAULT_SETUP_TIME_UNITS = "H"; // Default to hours
    /**
     * "M" is also the value of MINUTE_UNIT and STANDARDS_SOURCE_ITEM_VALUE. A bare value therefore
     * cannot show which of these sets it came from, and comparisons across sets will match.
     */
    public static final String DEFAULT_STANDARD_CYCLE_MODE = "M";
    public static final String DEFAULT_STANDARD_CYCLE_RATE_TIME_UNITS = "H"; // Default to hours
    public static final String DEFAULT_WAIT_TIME_UNITS = "H"; // Default to hours
    
    // Properties
    public static final String EMPTY_STRING = "";
    
    /**
     * Unit codes are single letters, the same kind of value the defaults above use.
     */
    public static final String HOUR_UNIT = "H";
    public static final String MINUTE_UNIT = "M";
    public static final String SECOND_UNIT = "S";

    // Standard source constants
    public static final String STANDARDS_SOURCE_MATERIAL_OPERATION_VALUE = "I";
    /**
     * Source codes are single letters, and "M" below collides with MINUTE_UNIT.
     */
    public static final String STANDARDS_SOURCE_OPERATION_VALUE = "O";
    public static final String STANDARDS_SOURCE_ROUTER_VALUE = "R";
    public static final String STANDARDS_SOURCE_MATERIAL_ROUTER_VALUE = "U";
    public static final String STANDARDS_SOURCE_ITEM_VALUE = "M";
    
    
    //Retrieve Selected Table Row Index key
    public final static String buildSelectedTableRowIndexKey(String tableName){
    	// Because Java string concatenation turns a null table name into the text null, a null
    	// name gives null_SELECTED_ROW_INDEX instead of throwing.
    	return(tableName+ TABLE_ROW_SELECTED_INDEX_SFX);
    }
    
    

}
