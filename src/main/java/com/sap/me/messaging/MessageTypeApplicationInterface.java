/*
 * Defines the keys, codes and defaults that a message type maintenance page shares with its
 * implementation, plus one insert operation. Most string keys equal their own names and name page
 * data such as severity, status, user groups and auto-close settings. A few are dotted resource
 * keys for labels and messages. Every field is implicitly public, static and final.
 */
package com.sap.me.messaging;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface MessageTypeApplicationInterface extends ApplicationInterface {

	// Page specific keys and data values
	public static final String SELECTED_TAB = "SELECTED_TAB";
	public static final String MESSAGE_TYPE_REF = "MESSAGE_TYPE_REF";
	public static final String SEVERITY = "SEVERITY";
	public static final String SEVERITY_LIST = "SEVERITY_LIST";
	public static final String STATUS = "STATUS";
	public static final String STATUS_BO = "STATUS_BO";
	/**
	 * Unlike the keys around them, ENABLED and DISABLED hold digit strings rather than their own
	 * names, so anything compared with them must be that same string, not a number.
	 */
	public static final String ENABLED = "101";
	public static final String DISABLED = "102";
	public static final String STATUS_LIST = "STATUS_LIST";
	public static final String SITE = "SITE";
	public static final String MESSAGE_TYPE = "MESSAGE_TYPE";
	public static final String SUBJECT = "SUBJECT";
	public static final String BODY = "BODY";
	public static final String PROCESS_WORKFLOW = "PROCESS_WORKFLOW";
	public static final String DESCRIPTION = "DESCRIPTION";
	public static final String AUTO_CLOSED_BY_WF = "AUTO_CLOSED_BY_WF";
	public static final String AUTO_CLOSE_MSG = "AUTO_CLOSE_MSG";
	public static final String AUTO_CLOSE_NUMBER = "AUTO_CLOSE_NUMBER";
	public static final String AUTO_CLOSE_UNITS = "AUTO_CLOSE_UNITS";
	public static final String EMAIL = "EMAIL";
	public static final String AVAILABLE_USER_GROUP = "AVAILABLE_USER_GROUP";
	public static final String ASSIGNED_USER_GROUP = "ASSIGNED_USER_GROUP";
	public static final String USER_GROUP_BO = "USER_GROUP_BO";
	public static final String USER_GROUP_MESSAGE_TYPE = "USER_GROUP_MESSAGE_TYPE";
    /**
     * These four and SITE_LABEL are dotted resource keys, so their text differs from the constant
     * name.
     */
    public static final String RECORD_SAVED_MESSAGE = "recordSaved.default.MESSAGE";
    public static final String RECORD_ADDED_MESSAGE = "recordAdded.default.MESSAGE";
    public static final String RECORD_CHANGED_MESSAGE = "recordChanged.default.MESSAGE";
    public static final String RECORD_DELETED_MESSAGE = "recordDeleted.default.MESSAGE";
    public static final String SIGNAL_FLAG = "SIGNAL_FLAG";
	public static final String SITE_LABEL = "site.default.LABEL";
	public static final String MODIFIED_DATE_TIME = "MODIFIED_DATE_TIME";

    //Error codes
    public static final int ERROR_VALUE_IS_MISSING =  12001; 
    /**
     * Error codes are plain ints, and nothing here links a code to its message text.
     */
    public static final int ERROR_NO_SUCH_OBJECT =  12103; 
	public static final int ERR_INVALID_VALUE = 10011;
	public static final int INVALID_NAME_VALUE = 12555;
	public static final int INVALID_POSITIVE_NUMBER=12202;
	public static final int EMPTY_VALUE=19101;
	
	/**
	 * Defaults are kept as strings, so DEFAULT_TIME must be parsed before any arithmetic.
	 */
	public static final String	DEFAULT_TIME				= "7";
	public static final String	DEFAULT_TIME_UNITS			= "D";  
	public static final String	DEFAULT_SEVERITY			= "I";  

	/**
	 * The one operation declared here takes the page's value object and returns an ApplicationVO,
	 * with failures surfacing as BasicBOBeanException.
	 */
	public ApplicationVO insert(ApplicationVO dataBean) throws BasicBOBeanException;
}
