/*
 * Service contract that completes several operations from one CompleteDTO and finishes a pending
 * completion from Data.
 */
package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

public interface CompleteSOInterface
{
  String _classRevision_ = "$Revision: #1 $";

  Data finishCompletePending(Data finishData) throws BasicBOBeanException;

  CompleteResultDTO[] completeMultipleOperation(CompleteDTO completeInfo) throws BasicBOBeanException;
}
