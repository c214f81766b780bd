package com.sap.me.tooling;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.DTOListInterface;
import com.sap.me.production.WorklistDTO;
import com.sap.me.production.WorklistOperationDTO;
import com.zaltero.model.UserRef;

public interface ToolDisplaySOInterface {

	/**
	 * determine tools for input operation using worklist DTO information
	 * 
	 * @param ope
	 *            : input operation DTO
	 * @param worklist
	 *            : input worklist DTO
	 * @return list of tool group
	 * @throws BasicBOBeanException
	 */
	DTOListInterface getToolGroups(WorklistOperationDTO ope,
			WorklistDTO worklist) throws BasicBOBeanException;

	/**
	 * Check if user has permission base on role on this object
	 * 
	 * @param user
	 * @throws BasicBOBeanException
	 */
	public void checkPermission(UserRef user) throws BasicBOBeanException;

	/**
	 * Failures surface as BasicBOBeanException. ToolDisplayDelegate translates them for its
	 * callers.
	 */
	void logTools(ToolNumberLogDTO tools) throws BasicBOBeanException;

	/**
	 * Takes the tool id as a plain string, with no handle.
	 */
	void checkToolGroup(String toolId) throws BasicBOBeanException;
}
