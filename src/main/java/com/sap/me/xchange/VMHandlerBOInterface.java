package com.sap.me.xchange;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 *  Interface for the XML Gateway VM messaging.
 */
 
public interface VMHandlerBOInterface extends XMLMessageHandlerBOIface
{
  
  public static final String _classRevision_ = "$Revision: #1 $";
  /**
   * This is the public event type string for VM XML messages, so its text is part of this
   * interface's contract.
   */
  public static final String VM_EVENT_TYPE = "VM_XML_MESSAGE";
  
  /**
   * Calls VMService.sendAlarm
   * @param alarmData uses following keys:
   *   ALARM_NAME
   *   RESOURCE
   *   ALARM_CODE
   *   SEVERITY (i.e. Critical)
   *   EVENT_DATE
   *   EVENT_TIME
   *   MESSAGE
   *   RESPONSE_NEEDED
   *   RESPONSE_TIME
   *   INTERVAL
   *   ALARM_SOURCE
   *   CLASS_NAME
   * @throws BasicBOBeanException
   */
  public void sendAlarm(Data alarmData) throws BasicBOBeanException;
  
  /**
   * Check this message's length.
   * 
   * @param data <code>Data</code> object that contains the values to use when
   * checking the message length.  Will NOT attempt to
   * send the alarm, just wants to check the size.
   * @return Data with the following:
   *   MESSAGE_LENGTH_OK - will be string T or F
   *   SUGGESTED_MESSAGE_LEN - number as string of suggested chars for message length
   *   ACTUAL_MESSAGE_LEN - number as string indicating how many chars in the message
   */
  public Data checkAlarmMessageLength(Data data);
  
  /**
   * Send Collaboration Message
   *
   * @param collaborationName the collaboration object name
   * @param transactionText XML formatted transaction message to send to collaboration
   * @throws BasicBOBeanException
   */
  public void sendCollaborationMessage(String collaborationName, String transactionText) throws BasicBOBeanException;
}
