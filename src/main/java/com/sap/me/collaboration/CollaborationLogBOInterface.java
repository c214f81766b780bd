package com.sap.me.collaboration;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * logError is the only operation added to CRUDInterface. It records the error text together with
 * the acquisition data, parameters and message Data.
 */
public interface CollaborationLogBOInterface extends CRUDInterface
{

	/** $Revision: #1 $ */
	public static final String _classRevision_ = "$Revision: #1 $";
	
	/**
	 * Logs a collaboration error.
	 * 
	 * @param definitionHandle
	 * @param triggerGUID
	 * @param datAcquisition
	 * @param parameters
	 * @param errorMessage
	 * @param message
	 * @throws BasicBOBeanException
	 */
	void logError(CollaborationDefinitionBOHandle definitionHandle, String triggerGUID, Data datAcquisition, Data parameters, String errorMessage, Data message) throws BasicBOBeanException;
	
}
