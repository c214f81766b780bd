/*
 * Passes start calls on to the service registered as "StartSO", which it looks up through
 * ServiceLocator on every call. The Data form returns the service result and lets its exceptions
 * through. The DTO form returns the service's per-operation result array. It wraps a
 * MissingDataException in a BaseClientException named after the missing field, keeping the
 * original as the cause, and translates any other BasicBOBeanException with ExceptionTranslator.
 */
package com.sap.me.production;

import com.sap.me.appconfig.ExceptionTranslator;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.MissingDataException;
import com.sap.me.frame.ServiceLocator;
import com.zaltero.common.exception.BaseClientException;

public class StartDelegate implements StartDelegateInterface {

  public static final String _classRevision_ = "$Revision: #1 $";

  /**
   * {@inheritDoc}
   * 
   * @see com.sap.me.production.StartDelegateInterface#start(com.sap.me.frame.Data)
   */
  @Override
  public Data start(Data inData) throws BasicBOBeanException {
     StartSOInterface so = (StartSOInterface) ServiceLocator.getService("StartSO");
     return so.start(inData);
  }
  
  @Override
  public StartOperationResultDTO[] start(final StartByOperationDTO startByOperationDTO) throws BaseClientException {
	try {
		StartSOInterface so = (StartSOInterface) ServiceLocator.getService ("StartSO");
	    return so.start(startByOperationDTO);
	} catch (MissingDataException e) {
		throw new BaseClientException(e.getMissingDataName(), e); // something is null
	} catch (BasicBOBeanException e) {
		throw ExceptionTranslator.createClientException (e);
	}
	}


}
