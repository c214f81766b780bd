package com.sap.me.alarm;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * AlarmBOInterface
 * <BR>$Header: //VM/Base/6.1.4_REL/modules/legacy/api/src/main/java/com/sap/me/alarm/AlarmBOInterface.java#1 $
 * <BR>$Name: $
 */

public interface AlarmBOInterface {
    /** 
     * _classRevision_ string. lint -e1924 
     */
    public static final String _classRevision_ = "$Revision: #1 $";
    /** 
     * lint -e1924 
     */
    public static final String rcs_header = "$Header: //VM/Base/6.1.4_REL/modules/legacy/api/src/main/java/com/sap/me/alarm/AlarmBOInterface.java#1 $";
    /** 
     * lint -e1924 
     */
    public static final String rcs_label = "$Name: SCE22x $";


    /**
     * This method is for replication
     * Send alarm
     * @param Data alarm
     * @return BOHandle
     * @exception BasicBOBeanException
     */
    public BOHandle send(Data alarm) throws BasicBOBeanException;


    /**
     * This method is for replication
     * Send validated alarm
     * @param Data alarm
     * @return BOHandle
     * @exception BasicBOBeanException
     */
    public BOHandle sendValidated(Data alarm) throws BasicBOBeanException;


    /**
     * This method is for clear view manager key
     * clearVM
     * @param Data vmKey
     * @exception BasicBOBeanException
     */
    public void clearVM(Data vmKey) throws BasicBOBeanException;


    /**
     * This method is the scheduler job for cleaning up alarm counts and alarms with duplicate entries
     * sched
     * @exception BasicBOBeanException
     */
    public void sched() throws BasicBOBeanException;


    /**
     * This method is for finding an alarm
     * getAlarm
     * @param BOHandle alarmHandle
     * @return Data
     * @exception BasicBOBeanException
     */
    public Data getAlarm(BOHandle alarmHandle) throws BasicBOBeanException;


    /**
     * This method is for logging an alarm when a production XML message is received that fails validation
     * This method will require an AlarmTypeConfig record with type = "XML_MESSAGE".
     * First check if an alarm has been sent similiar to this one already ie. same event, trx type and the product is not clearVM.
     * check the production queue for alrmQueuePriority and alrmQueueCapacity to send or not send to alarm
     * logProductionXMLError
     * @param Data eventHeader
     * @exception BasicBOBeanException
     */
    public void logProductionXMLError(Data eventHeader) throws BasicBOBeanException;


    /**
     * This method is to count the alarms that meet the criteria supplied
     * countAlarms
     * @param criteria
     * @return the number of alarms found to meet the criteria passed in
     * @exception BasicBOBeanException
     */
    public long countAlarms(Data criteria) throws BasicBOBeanException;


    /**
     * This method is for setting an alarm to RTW
     * checkRTW
     * @param Data event
     * @exception BasicBOBeanException
     */
    public void checkRTW(Data event) throws BasicBOBeanException;


    /**
     * This method is for clearing an alarm
     * clear
     * @param Data alarmHandle
     * @exception BasicBOBeanException
     */
    public void clear(Data alarmHandle) throws BasicBOBeanException;


    /**
     * This method is for clearing an alarm transaction
     * clearTransact
     * @param alarm
     * @exception BasicBOBeanException
     */
    public void clearTransact(Data alarm) throws BasicBOBeanException;

    /**
     * This is for getAlarmWithParam
     * getAlarmWithParam
     * @param BOHandle alarmHandle
     * @return Data
     * @exception BasicBOBeanException
     */
    public Data getAlarmWithParam(BOHandle alarmHandle) throws BasicBOBeanException;


    /**
     * Get Alarm Type Config
     * getAlarmTypeConfig
     * @param String site
     * @param String alarmType
     * @param boolean includeSeverity
     * @param boolean isXML
     * @exception BasicBOBeanException
     * @return Data
     */
    Data getAlarmTypeConfig(String site, String alarmType, boolean includeSeverity, boolean isXML) throws BasicBOBeanException;

}
