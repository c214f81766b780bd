/*
 * Passes sign-off calls on to the service registered as "SignoffSO", which it looks up through
 * ServiceLocator on every call. The Data form returns the service result and lets its exceptions
 * through unchanged. The DTO form turns a MissingDataException into a BaseClientException that
 * carries only the missing field name, and turns any other BasicBOBeanException into a client
 * exception through ExceptionTranslator.
 */
package com.sap.me.production;

import com.sap.me.appconfig.ExceptionTranslator;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.MissingDataException;
import com.sap.me.frame.ServiceLocator;
import com.zaltero.common.exception.BaseClientException;

public class SignoffDelegate implements SignoffDelegateInterface {

	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.sap.me.production.SignoffDelegateInterface#signoff(com.sap.me.frame.Data)
	 */
	@Override
	public Data signoff(Data inData) throws BasicBOBeanException {
		SignoffSOInterface so = (SignoffSOInterface) ServiceLocator
				.getService("SignoffSO");
		return so.signoff(inData);
	}

	@Override
	public void signoff(SignoffByOperationDTO signoffByOperationDTO)
			throws BaseClientException {
		try {
			SignoffSOInterface so = (SignoffSOInterface) ServiceLocator
					.getService("SignoffSO");
			so.signoff(signoffByOperationDTO);
		} catch (MissingDataException e) {
			throw new BaseClientException(e.getMissingDataName());// something is null
		} catch (BasicBOBeanException e) {
			throw ExceptionTranslator.createClientException(e);
		}
	}
}
