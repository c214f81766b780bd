package com.sap.me.alarm;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 *	This interface contains variable definitions used by the Java client to
 *	communicate with the Java server.
 */

public interface AlarmViewerApplicationInterface extends ApplicationInterface
{
    /**
     * Revision tag string; nothing else in this interface reads it.
     */
    public static final String	_classRevision_			= "$Revision: #1 $";

	/**
	 * These names are shared by the Java client and the Java server, so a changed value must be
	 * changed on both sides at once.
	 */
	public static final String 	SITE 					= "SITE";
	public static final String 	SITEDATA 				= "SITEDATA";
	public static final String 	STATUS 					= "STATUS";
	public static final String 	ALARM_TYPE				= "ALARM_TYPE";		
	public static final String 	UNIT_OPERATION 			= "UNIT_OPERATION";	
	/**
	 * RESRCE and RESOURCE are separate names with different values, so one cannot be used in place
	 * of the other.
	 */
	public static final String 	RESRCE 					= "RESRCE";	
	public static final String 	SEVERITY 				= "SEVERITY";
	public static final String 	UNIT_ITEM 				= "UNIT_ITEM";
	public static final String 	UNIT_SFC 				= "UNIT_SFC";
	public static final String 	CLICK_ROW 				= "CLICK_ROW";
	public static final String 	DATE_RANGE				= "DATE_RANGE";
	public static final String 	DATE_RANGE_START		= "DATE_RANGE_START";
	public static final String 	DATE_RANGE_END			= "DATE_RANGE_END";
	/**
	 * Open and cleared alarms are sent as the one-letter codes "O" and "C".
	 */
	public static final String 	STATUS_OPEN			    = "O";
	public static final String 	STATUS_CLEARED			= "C";
	/**
	 * "BOTH" is longer than the one-letter codes, so it can never be mistaken for a single status.
	 */
	public static final String	STATUS_BOTH				= "BOTH";
	public static final String 	HANDLE					= "HANDLE";
	public static final String 	EVENT_TYPE				= "EVENT_TYPE";
	public static final String  EVENT_COUNT             = "EVENT_COUNT";
	public static final String  EVENTS_TABLE_ID         = "EVENTS_TABLE_ID";
	public static final String  QUERY_HANDLE_LIST       = "QUERY_HANDLE_LIST";
	public static final String  EVENT_DATE          	= "EVENT_DATE";
	public static final String  SIG_USER_BO 			= "SIG_USER_BO";
	public static final String  UNIT_SHIFTID 			= "UNIT_SHIFTID";
    public static final String  WORK_CENTER             = "WORK_CENTER";
    /**
     * The name says corrective code but the value sent is "REASON_CODE", so a lookup by the
     * literal "CORRECTIVE_CODE" finds nothing.
     */
    public static final String  CORRECTIVE_CODE         = "REASON_CODE";
    public static final String  CAUSE    	            = "CAUSE";
    public static final String  RESOLUTION              = "RESOLUTION";
    public static final String  APPLY_TO_ALL            = "APPLY_TO_ALL";
	public static final String  MESSAGE_HEADER      	= "MESSAGE_HEADER";
	public static final String  MESSAGE_BODY            = "MESSAGE_BODY";

	/**
	 * The values drop the PARAM_ prefix: PARAM_NAME is sent as "NAME".
	 */
	public static final String	PARAM_NAME 				= "NAME";
	public static final String  PARAM_ACTUAL		    = "ACTUAL";
	public static final String	PARAM_EXPECTED 			= "EXPECTED";
	public static final String  PARAM_HILIMIT           = "HILIMIT";
	public static final String  PARAM_LOLIMIT           = "LOLIMIT";
	public static final String  PARAM_REF_DES			= "REF_DES";

	public static final String  EVENT_RESULT_TYPE       = "EVENT_RESULT_TYPE";
	public static final String  EVENT_RESULT_DESCRIPTION= "EVENT_RESULT_DESCRIPTION";
	public static final String  EVENT_RESULT_OPERATION  = "EVENT_RESULT_OPERATION";
	public static final String  EVENT_RESULT_RESOURCE   = "EVENT_RESULT_RESOURCE";
	public static final String  EVENT_RESULT_EVENTDATE  = "EVENT_RESULT_EVENTDATE";

	public static final String	SFC 					= "SFC";
	public static final String	USERX 					= "USERX";
	public static final String	RESOURCE 				= "RESOURCE";
	public static final String	OPERATION 				= "OPERATION";
	public static final String	MESSAGE_TEXT			= "MESSAGE_TEXT";
	public static final String	ITEM 					= "ITEM";
	public static final String	SHIFT 					= "SHIFT";

	//Java Event Sender Stuff
	public static final String 	FEEDBACK				= "FEEDBACK";
	public static final String 	LONG_FORM				= "LONG_FORM";
	public static final String  TARGET_SCREEN			= "TARGET_SCREEN";
	/**
	 * Unlike the upper-case names above, these two values are mixed-case screen names and must
	 * match exactly, including case.
	 */
	public static final String 	EVENT_SEND_SCREEN		= "EventSendScreen";
	public static final String 	EVENT_SEND_LONG_SCREEN	= "EventSendLongScreen";

	/**
	 *  Clears the alarms described by the input ApplicationVO.
	 *
	 * @param  vo 								ApplicationVO
	 * @return  								ApplicationVO
	 * @exception  BasicBOBeanException			Thrown if the alarms cannot be cleared.
	 */
	public ApplicationVO	clearAlarms( ApplicationVO vo ) throws BasicBOBeanException ;

	/**
	 *  Retrieves the alarm log by variables defined by the input
	 *  ApplicationVO
	 *
	 * @param  vo 								ApplicationVO
	 * @return  								ApplicationVO
	 * @exception  BasicBOBeanException			Thrown if the alarm log cannot be retrieved.
	 */
	public ApplicationVO	retrieveAlarmLog( ApplicationVO vo ) throws BasicBOBeanException ;

	/**
	 *  Retrieves the plugin query data by variables defined by the input
	 *  ApplicationVO
	 *
	 * @param  vo 								ApplicationVO
	 * @return  								ApplicationVO
	 * @exception  BasicBOBeanException			Thrown if the query data cannot be retrieved.
	 */
	public ApplicationVO	getPluginQueryData( ApplicationVO vo ) throws BasicBOBeanException ;

	/**
	 *  Java event sender.
	 *
	 * @param  vo 								ApplicationVO
	 * @param  longForm 						whether the long form is used
	 * @return  								ApplicationVO
	 * @exception  BasicBOBeanException			Thrown if the event cannot be sent.
	 */
	public ApplicationVO	sendEvent( ApplicationVO vo, boolean longForm ) throws BasicBOBeanException ;
}
