/*
 * Contract for the tool display delegate: listing tool groups for a worklist operation, checking a
 * user's permission, logging tools and checking a tool group. getToolGroups declares
 * BasicBOBeanException; the other methods declare BaseClientException.
 */
package com.sap.me.tooling;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.DTOListInterface;
import com.sap.me.production.WorklistDTO;
import com.sap.me.production.WorklistOperationDTO;
import com.zaltero.common.exception.BaseClientException;
import com.zaltero.model.UserRef;

public interface ToolDisplayDelegateInterface 
{
	      
	public DTOListInterface getToolGroups(WorklistOperationDTO operation, WorklistDTO worklist) throws BasicBOBeanException;
	
	public void checkPermission(UserRef userRef) throws BaseClientException;

	public void logTools(ToolNumberLogDTO itemDataList) throws BaseClientException;
	
	public void checkToolGroup(String toolGroup) throws BaseClientException;

}
