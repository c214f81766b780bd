/*
 * Client-side delegate that looks up the named service on each call and forwards the request to
 * it: completion goes to CompleteSO and buyoff acceptance to BuyOffAcceptSO. Both methods handle
 * service failures the same way. The failure is traced at debug level, one error case is re-coded,
 * and the result is thrown as a BaseClientException built by ExceptionTranslator.
 */
package com.sap.me.production;

import com.sap.me.appconfig.ExceptionTranslator;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.zaltero.common.exception.BaseClientException;

public class CompleteDelegate implements CompleteDelegateInterface
{
  public CompleteResultDTO[] complete(CompleteDTO completeRequestDTO) throws BaseClientException
  {
    // Using service locator pattern to get the service object
    CompleteSOInterface completeBA =
      (CompleteSOInterface) com.sap.me.frame.ServiceLocator.getService("CompleteSO");

    try
    {
      return completeBA.completeMultipleOperation(completeRequestDTO);
    }
    catch (BasicBOBeanException bex)
    {
      Utils.traceMsg(bex, Utils.DEBUGGING);
      // Only error 12001 whose Data names the field STEP_LIST is replaced by error 17216, which
      // wraps the original. Any other code or field name passes through unchanged. The empty
      // default from getString keeps the equals call from seeing null.
      if (bex.getError() == 12001)
      {
        Data exData = bex.getData();
        if (exData != null)
        {
          String exField = exData.getString("NAME", "");
          if (exField.equals("STEP_LIST"))
            bex = new BasicBOBeanException(17216, bex, null);
        }
      }
      BaseClientException cx = ExceptionTranslator.createClientException(bex);
      throw cx;
    }
  }

  public BuyoffResultDTO[] acceptBuyoffs(CompleteDTO completeRequestDTO) throws BaseClientException
  {
    // Using service locator pattern to get the service object
    BuyOffAcceptSOInterface completeBA =
      (BuyOffAcceptSOInterface) com.sap.me.frame.ServiceLocator.getService("BuyOffAcceptSO");

    try
    {
      // Uses the same CompleteDTO request type as complete, but the service returns buyoff
      // results.
      return completeBA.logAcceptAction(completeRequestDTO);
    }
    catch (BasicBOBeanException bex)
    {
      Utils.traceMsg(bex, Utils.DEBUGGING);
      // Same STEP_LIST re-coding as in complete, applied to buyoff failures.
      if (bex.getError() == 12001)
      {
        Data exData = bex.getData();
        if (exData != null)
        {
          String exField = exData.getString("NAME", "");
          if (exField.equals("STEP_LIST"))
            bex = new BasicBOBeanException(17216, bex, null);
        }
      }
      BaseClientException cx = ExceptionTranslator.createClientException(bex);
      throw cx;
    }
  }
}
