package com.sap.me.tooling;

import com.sap.me.appconfig.ExceptionTranslator;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.DTOListInterface;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.production.WorklistDTO;
import com.sap.me.production.WorklistOperationDTO;
import com.zaltero.common.exception.BaseClientException;
import com.zaltero.model.UserRef;

/**
 * Looks up the ToolDisplaySO service on each call and forwards to it.
 */
public class ToolDisplayDelegate  implements ToolDisplayDelegateInterface
{

	
	/**
	 * Return a list of Tool Groups associated with the passed in operation 
	 *
	 * 
	 * @return DTOListInterface (ToolNumberDisplayDTO)
	 * @throws BasicBOBeanException
	 */
	public DTOListInterface getToolGroups(WorklistOperationDTO operation, WorklistDTO worklist) 
	throws BasicBOBeanException
	{
		// Unlike the other methods, this one lets BasicBOBeanException propagate untranslated.
		ToolDisplaySOInterface service = (ToolDisplaySOInterface)ServiceLocator.getService("ToolDisplaySO");
		return service.getToolGroups(operation, worklist);
	}
      

    /**
     * Checks whether the user has the required permission to access this service.
     * @param userRef The handle of the user being checked.
     * @throws BaseClientException If the user does not have required permission.
     **/
    public void checkPermission(UserRef userRef) throws BaseClientException {
   	// The service is looked up anew on every call, not cached.
   	ToolDisplaySOInterface supSO = (ToolDisplaySOInterface) ServiceLocator.getService("ToolDisplaySO");
  		try {
  			supSO.checkPermission(userRef);
  		}
  		catch (BasicBOBeanException ex) {
  			// Callers only ever see a BaseClientException; the business exception is translated.
  			throw ExceptionTranslator.createClientException(ex);
  		}
  	}

    /**
     * Logs multiple tools.
     * @param itemDataList Data list containing TOOLS fields to be logged.
     * @throws BaseClientException If logging the tools fails.
     **/
    public void logTools(ToolNumberLogDTO itemDataList) throws BaseClientException {
   	ToolDisplaySOInterface supSO = (ToolDisplaySOInterface) ServiceLocator.getService("ToolDisplaySO");
  		try {
  			supSO.logTools(itemDataList);
  		} catch (BasicBOBeanException ex) {
  			// Translated in the same way as in checkPermission.
  			throw ExceptionTranslator.createClientException(ex);
  		}
    }

  	/**
     * Verify if tool group is active
     * @param toolGroup Tool group bo.
     * @throws BaseClientException If the tool group check fails.
     **/
	public void checkToolGroup(String toolGroup) throws BaseClientException {
	  	ToolDisplaySOInterface supSO = (ToolDisplaySOInterface) ServiceLocator.getService("ToolDisplaySO");
		try {
			// toolGroup is passed through as given, without any check here.
			supSO.checkToolGroup(toolGroup);
		} catch (BasicBOBeanException ex) {
  			throw ExceptionTranslator.createClientException(ex);
		}		
	}
	
}
