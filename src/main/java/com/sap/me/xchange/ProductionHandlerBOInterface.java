package com.sap.me.xchange;

import com.sap.me.frame.Data;

/**
 *  XML message handler for production messages.
 */

public interface ProductionHandlerBOInterface extends XMLMessageHandlerBOIface
{
  /**
   * This adds an alarm data lookup to the generic XML message handling contract.
   */
  public static final String _classRevision_ = "$Revision: #1 $";

  /**
   * Calls VMService.getAlarmData
   * @param alarmName -- the alarm name for which data is requested
   * @return data
   */
  public Data getAlarmData(String alarmName);

}
