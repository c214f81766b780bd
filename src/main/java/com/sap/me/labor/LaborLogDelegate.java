/*
 * Forwards labor on and labor off requests to the service registered as LaborLogSO, looking it up
 * afresh on every call. The Data overloads return the service's result and let
 * BasicBOBeanException pass through. The DTO overloads return nothing and rethrow failures as
 * BaseClientException.
 */
package com.sap.me.labor;

import com.sap.me.appconfig.ExceptionTranslator;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.MissingDataException;
import com.sap.me.frame.ServiceLocator;
import com.zaltero.common.exception.BaseClientException;

public class LaborLogDelegate implements LaborLogDelegateInterface {
	public static final String _classRevision_ = "$Revision: #1 $";

	@Override
	public Data laborOn(Data transactionData) throws BasicBOBeanException {
		LaborLogSOInterface remoteSO = (LaborLogSOInterface)ServiceLocator.getService("LaborLogSO");
		return remoteSO.laborOn(transactionData);
	}

	@Override
	public Data laborOff(Data transactionData) throws BasicBOBeanException {
		LaborLogSOInterface remoteSO = (LaborLogSOInterface)ServiceLocator.getService("LaborLogSO");
		return remoteSO.laborOff(transactionData);
	}
	
	@Override
	public void laborOn(LaborOnDTO dto) throws BaseClientException {
		try {
			LaborLogSOInterface remoteSO = (LaborLogSOInterface)ServiceLocator.getService("LaborLogSO");
			remoteSO.laborOn(dto);			
		} catch (MissingDataException e) {
			throw new BaseClientException(e.getMissingDataName());
		} catch (BasicBOBeanException e) {
			throw ExceptionTranslator.createClientException(e);
		}
	}

	@Override
	public void laborOff(LaborOffDTO dto) throws BaseClientException {
		// This method has only one handler, so every BasicBOBeanException, whatever its subtype,
		// goes through ExceptionTranslator.
		try{
			LaborLogSOInterface remoteSO = (LaborLogSOInterface)ServiceLocator.getService("LaborLogSO");
			remoteSO.laborOff(dto);
		} catch (BasicBOBeanException e) {
			throw ExceptionTranslator.createClientException(e);
		}
	}
}
