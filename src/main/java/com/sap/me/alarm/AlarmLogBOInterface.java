package com.sap.me.alarm;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

import java.util.List;

/**
 * The interface which is implemented by <code>AlarmLogBO</code>s.
 * It provides methods to add/clear/delete alarms and obtain alarm data.
 */

public interface AlarmLogBOInterface extends CRUDInterface
{
    /**
     * RCS keyword strings, expanded by version control; nothing shown here reads them.
     */
    public static final String _classRevision_ = "$Revision$";
    public static final String rcs_header = "$Header$";
    public static final String rcs_label = "$Name: SCE22x $";
    
    /**
	 * Inserts an alarm.
	 * 
	 * @param in <code>Data</code> representation of attributes.
	 * @return data of the newly created instance.
	 * @exception BasicBOBeanException technical or business problem.
	 */
    public Data insertAlarm(Data in) throws BasicBOBeanException;

    /**
	 * Clears alarms.
	 * @see #clearAlarmsSched()
	 * @param in - alarm handles
	 * @return handles of alarms cleared
	 * @exception BasicBOBeanException
	 */
    public Data clearAlarms(Data in) throws BasicBOBeanException;
    
    /**
	 * Scheduled clearing of alarms.
	 * @exception BasicBOBeanException
	 */
    public Data clearAlarmsSched() throws BasicBOBeanException;

    /**
     * Scheduled deletion of alarms.
	 * @exception BasicBOBeanException
	 */
    public void deleteAlarmsSched() throws BasicBOBeanException;
    
    /**
	 * 
	 * @param in
	 * @return
	 * @exception BasicBOBeanException
	 */
    public Data getAlarm(BOHandle in) throws BasicBOBeanException;

    /**
	 * 
	 * @param in
	 * @return
	 * @exception BasicBOBeanException
	 */
    public Data getAlarmWithParam(BOHandle in) throws BasicBOBeanException;
        
    /**
     * Counts alarms by site and severity.
     * @param site
     * @param severity
     * @return number of alarms matching filter
     * @exception BasicBOBeanException
     */
	public long countAlarms(String site, String severity) 
        throws BasicBOBeanException;
    
	/**
	 * Selects alarms.
	 * @param site
	 * @param severity
	 * @param status {@link #STATUS_OUTSTANDING}, {@link #STATUS_CLEARED} or
     *     <code>null</code>
	 * @return
	 * @exception BasicBOBeanException
	 */
	public AlarmRangeData selectAlarms(String site, String severity, String status) 
        throws BasicBOBeanException;

    /**
     * Selects alarms by site, severity, status and range.
     * @param site
     * @param severity
     * @param status {@link #STATUS_OUTSTANDING}, {@link #STATUS_CLEARED} or
     *     <code>null</code>
     * @param begin first alarm.
     * @param count number (or page size) to return.
     * @return a range containing alarms matching filter.
     * @exception BasicBOBeanException
     */
	public AlarmRangeData selectAlarmsRange(String site, String severity, String status, long begin, long count)
        throws BasicBOBeanException;
    
    /**
	 * 
	 * @param inAlarmType
	 * @param useType
	 * @return
	 * @exception BasicBOBeanException
	 */
	public Data getVMClearHandle(String inAlarmType, String useType)
        throws BasicBOBeanException;
    
    /**
     * Returns the columns of the alarm log.
     */
	public String[] getAlarmLogColumns() throws BasicBOBeanException;

    /**
     * Returns the columns of the alarm parameters.
     */
	public String[] getAlarmParamColumns() throws BasicBOBeanException;

	/**
	 * Redeclares the getProperties method inherited from CRUDInterface with the same signature.
	 */
	@Override
	public Data getProperties(BOHandle handle, String attributes) throws BasicBOBeanException;

	public Data getAlarmLogs(Data in) throws BasicBOBeanException;

    /**
     * Attribute names of an alarm log entry. Some values recur in later groups with the same text,
     * e.g. "SITE", "HANDLE" and "SEVERITY", so a name on its own does not say which group it came
     * from.
     */
    public static final String STR_ALARM_ID = "ALARM_ID";
    public static final String STR_EVENT_DATE = "EVENT_DATE";
    public static final String STR_STATUS = "STATUS";
    public static final String STR_MESSAGE_TEXT = "MESSAGE_TEXT";
    public static final String STR_UNIT_SFC = "UNIT_SFC";
    public static final String STR_UNIT_LOT = "UNIT_LOT";
    public static final String STR_UNIT_ITEM = "UNIT_ITEM";
    public static final String STR_SIG_USER_BO = "SIG_USER_BO";
    public static final String STR_MESSAGE_HEADER = "MESSAGE_HEADER";
    public static final String STR_MESSAGE_BODY = "MESSAGE_BODY";
    public static final String STR_SITE = "SITE";
    public static final String STR_SEVERITY = "SEVERITY";
    public static final String STR_RESRCE = "RESRCE";
    public static final String STR_WORK_CENTER = "WORK_CENTER";
    public static final String STR_CLEAR_DATE = "CLEAR_DATE";
    public static final String STR_CLEAR_USER_BO = "CLEAR_USER_BO";
    public static final String STR_EXPIRATION_DATE = "EXPIRATION_DATE";
    public static final String STR_CREATE_DATE = "CREATE_DATE";
    public static final String STR_HANDLE = "HANDLE";
    public static final String STR_UNIT_OPERATION = "UNIT_OPERATION";
    public static final String STR_ALARM_PARAM = "ALARM_PARAM";
    public static final String STR_CAUSE = "CAUSE";
    public static final String STR_RESOLUTION = "RESOLUTION";
    public static final String STR_TIME_AFTER_CLEAR = "TIME_AFTER_CLEAR";
    public static final String STR_UNIT_SHIFTID = "UNIT_SHIFTID";
    /**
     * The alarm type attribute of the log is named "MESSAGE_TYPE", while the filter, type-config
     * and clear-config groups use "ALARM_TYPE". Keep the two apart when mapping between groups.
     */
    public static final String STR_ALARM_TYPE = "MESSAGE_TYPE";
    
	 public static final String STR_SIG_CLEARCODE1="SIG_CLEARCODE1";
    
     /* Alarm status values */
     public static final String STATUS_OUTSTANDING = "O";
    /**
     * Each char form holds the same letter as the String form above it, so a comparison on either
     * form gives the same result. Change both together.
     */
    public static final char STATUS_OUTSTANDING_C = 'O';
     public static final String STATUS_CLEARED = "C";
    public static final char STATUS_CLEARED_C = 'C';
     
     
    /* AlarmParam attributes */
     public static final String STR_PARAM_NAME = "NAME";
     /**
      * Attribute names of an alarm parameter. STR_PARAM_HANDLE has the same value as STR_HANDLE.
      */
     public static final String STR_PARAM_SEQUENCE = "SEQUENCE";
     public static final String STR_PARAM_EXPECTED = "EXPECTED";
     public static final String STR_PARAM_LOLIMIT = "LOLIMIT";
     public static final String STR_PARAM_HILIMIT = "HILIMIT";
     public static final String STR_PARAM_ACTUAL = "ACTUAL";   
     public static final String STR_PARAM_REF_DES = "REF_DES";
     public static final String STR_PARAM_EXTRADATA = "EXTRADATA";

     public static final String STR_PARAM_ALARM_LOG_BO = "ALARM_LOG_BO";
     public static final String STR_PARAM_HANDLE = "HANDLE";
     
    /* DbSequence attributes */
     public static final String STR_DB_SEQUENCE_SEQUENCE_NAME = "SEQUENCE_NAME";
     /**
      * DbSequence attributes. SITE and HANDLE share their values with the alarm log group.
      */
     public static final String STR_DB_SEQUENCE_SITE = "SITE";
     public static final String STR_DB_SEQUENCE_VALUE = "VALUE";
	 public static final String STR_DB_SEQUENCE_HANDLE = "HANDLE";
     
    /* AlarmProp attributes */
     public static final String STR_PROP_ADDRESS_TYPE = "ADDRESS_TYPE";
      public static final String STR_PROP_CREATED_DATE_TIME = "CREATED_DATE_TIME";
     public static final String STR_PROP_DEST_USER_BO = "DEST_USER_BO";
     
     public static final String STR_PROP_MODIFIED_DATE_TIME = "MODIFIED_DATE_TIME";
     public static final String STR_PROP_DEST_TYPE = "DEST_TYPE";
     public static final String STR_PROP_DEST_ADDRESS = "DEST_ADDRESS";
     /**
      * HEADER_MASK, BODY_MASK and FOOTER_MASK also appear with the same values in the type-config
      * group below.
      */
     public static final String STR_PROP_HEADER_MASK = "HEADER_MASK";
    public static final String STR_PROP_BODY_MASK = "BODY_MASK";
    public static final String STR_PROP_FOOTER_MASK = "FOOTER_MASK";
     public static final String STR_PROP_PROP_ID = "PROP_ID";
     public static final String STR_PROP_HANDLE = "HANDLE";
     public static final String STR_PROP_SITE = "SITE";
     
    /* Filter attributes */
     
     public static final String STR_FILTER_CREATED_DATE_TIME = "CREATED_DATE_TIME";
     
     public static final String STR_FILTER_MODIFIED_DATE_TIME = "MODIFIED_DATE_TIME";
     /**
      * The filter group shares SEVERITY, SITE, ALARM_TYPE and HANDLE with other groups, and VALUE
      * with the DbSequence group. FILTER_TYPE, ATT_NAME and EXCL_INCL appear only here.
      */
     public static final String STR_FILTER_FILTER_TYPE = "FILTER_TYPE";
     
     public static final String STR_FILTER_SEVERITY = "SEVERITY";
     public static final String STR_FILTER_ATT_NAME = "ATT_NAME";
     public static final String STR_FILTER_SITE = "SITE";
     public static final String STR_FILTER_ALARM_PROP_BO = "ALARM_PROP_BO";
     public static final String STR_FILTER_TYPE_SPECIFIC = "TYPE_SPECIFIC";
     public static final String STR_FILTER_EXCL_INCL = "EXCL_INCL";
     public static final String STR_FILTER_VALUE = "VALUE";
     public static final String STR_FILTER_FILTER_ID = "FILTER_ID";
   	 public static final String STR_FILTER_ALARM_TYPE = "ALARM_TYPE";
   	 public static final String STR_FILTER_HANDLE = "HANDLE";
     
    /* AlarmTypeConfig attributes */
     
     public static final String STR_TYPE_CONFIG_MODIFIED_DATE_TIME = "MODIFIED_DATE_TIME";
     public static final String STR_TYPE_CONFIG_BODY_MASK = "BODY_MASK";
     public static final String STR_TYPE_CONFIG_SITE = "SITE";
     /**
      * TYPE_SPECIFIC appears with the same value in the filter, type-config and clear-config
      * groups.
      */
     public static final String STR_TYPE_CONFIG_TYPE_SPECIFIC = "TYPE_SPECIFIC";
     public static final String STR_TYPE_CONFIG_FOOTER_MASK = "FOOTER_MASK";
     public static final String STR_TYPE_CONFIG_USE_PARAM = "USE_PARAM";
     public static final String STR_TYPE_CONFIG_CREATED_DATE_TIME = "CREATED_DATE_TIME";
     public static final String STR_TYPE_CONFIG_HEADER_MASK = "HEADER_MASK";
     public static final String STR_TYPE_CONFIG_HANDLE = "HANDLE";
     public static final String STR_TYPE_CONFIG_ALARM_TYPE = "ALARM_TYPE";
     public static final String STR_TYPE_CONFIG_SEVERITY = "SEVERITY";
     
    /* Clear configuration attributes */
     public static final String STR_CLEAR_CONFIG_CREATED_DATE_TIME = "CREATED_DATE_TIME";
      public static final String STR_CLEAR_CONFIG_MODIFIED_DATE_TIME = "MODIFIED_DATE_TIME";
      public static final String STR_CLEAR_CONFIG_SITE = "SITE";
     public static final String STR_CLEAR_CONFIG_TYPE_SPECIFIC = "TYPE_SPECIFIC";
     public static final String STR_CLEAR_CONFIG_SIGNOFF_REQ = "SIGNOFF_REQ";
     public static final String STR_CLEAR_CONFIG_EXPIRATION = "EXPIRATION";
      public static final String STR_CLEAR_CONFIG_ALARM_TYPE = "ALARM_TYPE";
       public static final String STR_CLEAR_CONFIG_HANDLE = "HANDLE";
     public static final String STR_CLEAR_CONFIG_RESOLUTION_REQ = "RESOLUTION_REQ";
     /**
      * The clear-config names come in pairs: EXPIRATION with EXPIRATION_USED, and DELETION with
      * DELETION_USED.
      */
     public static final String STR_CLEAR_CONFIG_EXPIRATION_USED = "EXPIRATION_USED";
     public static final String STR_CLEAR_CONFIG_VMCLEAR = "VMCLEAR";
     public static final String STR_CLEAR_CONFIG_DELETION = "DELETION";
     public static final String STR_CLEAR_CONFIG_CAUSE_REQ = "CAUSE_REQ";
     public static final String STR_CLEAR_CONFIG_DELETION_USED = "DELETION_USED";
     public static final String STR_CLEAR_CONFIG_SEVERITY = "SEVERITY";
    

	 /**
	  * Takes a raw List, so the compiler does not check the element type.
	  */
	 public boolean verifyUniqueStatus(List useStatus) throws BasicBOBeanException;
	 
	 /**
	  * Returns the clear configuration data for the given alarm types.
	  */
	 public Data getAlarmClearConfigData(List useTypes) throws BasicBOBeanException;


	 public boolean isCorrectiveCodeUsed(String site, String correctiveCodeHandle) throws BasicBOBeanException;
	 


	/* 
	 * Validates the given clear request <code>in</code>.
	 */		
	public void validateAlarmClearRequest(Data in) throws BasicBOBeanException ;		

}
