package com.sap.me.reasoncode;

import com.sap.me.system.base.ApplicationInterface;

/**
 * ReasonCodeApplicationInterface.java
 * <P>
 * Interface for Reason Code application layer.
 * </P>
 * 
 */
public interface ReasonCodeApplicationInterface extends ApplicationInterface {
	/**
	 * Revision marker for this file; it has no effect on behaviour.
	 */
	public final String _classRevision_ = "$Revision: #1 $";

	public final static String SITE = "SITE";
	/**
	 * CODE and REASON_CODE_TABLE share the value "REASON_CODE": one is the field key, the other
	 * the table name.
	 */
	public final static String CODE = "REASON_CODE";
	public final static String DESCRIPTION = "DESCRIPTION";
	/**
	 * The key is "STATUS_BO", the same string as the STATUS_BO column of the reason code record.
	 */
	public final static String STATUS = "STATUS_BO";
	public final static String STATUS_LIST = "STATUS_LIST";
	public final static String STATUS_LIST_GROUP = "BASIC";
	/**
	 * The constant is named EVENT_TYPE but its key is "ALARM_TYPE"; use the constant, not a
	 * literal.
	 */
	public final static String EVENT_TYPE = "ALARM_TYPE";
	public final static String CATEGORY = "CATEGORY";

	public final static String REASON_CODE_BO_BEAN = "ReasonCodeBO";
	public final static String ALARM_TYPE_CONFIG_BO_BEAN = "AlarmTypeConfigBO";
	public final static String REASON_CODE_TABLE = "REASON_CODE";
	/**
	 * 
	 * ReasonCodeApplicationInterface.SELECTED_TAB. <BR>
	 * This is used to store the name of the selected tab
	 * 
	 */
	public final static String SELECTED_TAB = "SELECTED_TAB";
	/**
	 * 
	 * ReasonCodeApplicationInterface.ERROR_NO_SUCH_REASON_CODE. <BR>
	 * Error message is displayed if the given reason code record does not exist.
	 * 
	 */
	public final static int ERROR_NO_SUCH_REASON_CODE = 19158;
	/**
	 * 
	 * ReasonCodeApplicationInterface.ERROR_NO_SUCH_ALARM_TYPE. <BR>
	 * Error message is displayed if the given event Type does not exist.
	 * 
	 */
	public final static int ERROR_NO_SUCH_ALARM_TYPE = 13741;
	/**
	 * 
	 * ReasonCodeApplicationInterface.ERROR_EMPTY_REASON_CODE. <BR>
	 * Error message is displayed if the given reason code value is empty.
	 * 
	 */
	public final static int ERROR_EMPTY_REASON_CODE = 19159;
	/**
	 * 
	 * ReasonCodeApplicationInterface.ERROR_NO_RECORDS_REASON_CODE. <BR>
	 * Error message is displayed if reason codes are not maintained for given site.
	 * 
	 */
	public final static int ERROR_NO_RECORDS_REASON_CODE = 19160;
}
