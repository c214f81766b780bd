package com.sap.me.tooling;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.DTOListInterface;

/**
 * Implemented by the service registered as "ToolGroupSO" and by ToolGroupDelegate, which forwards
 * every call to that service. Failures therefore reach delegate callers as BasicBOBeanException.
 */
public interface ToolGroupSOInterface {

	/**
	 * Initialize Tool Group display with default CreateBy parameter 
	 * @param inDTO: ToolGroupDTO
	 * @return tool group DTO
	 * @throws BasicBOBeanException
	 */
	ToolGroupDTO initToolGroup(ToolGroupDTO inDTO) throws BasicBOBeanException;	

	/**
	 * creation of tool group
	 * @param inDTO: tool group DTO
	 * @return: new tool group DTO
	 * @throws BasicBOBeanException
	 */
	ToolGroupDTO createToolGroup(ToolGroupDTO inDTO) throws BasicBOBeanException;	

	/**
	 * update existing tool group
	 * @param inDTO: tool group DTO
	 * @return: updated tool group DTO
	 * @throws BasicBOBeanException
	 */
	ToolGroupDTO updateToolGroup(ToolGroupDTO inDTO) throws BasicBOBeanException;	

	/**
	 * Delete existing tool group
	 * @param inDTO: tool group DTO
	 * @return: number of deleted tools groups
	 * @throws BasicBOBeanException
	 */
	int deleteToolGroup(ToolGroupDTO inDTO) throws BasicBOBeanException;	

	/**
	 * Read single tool group information
	 * @param inDTO: tool group DTO
	 * @return tool group DTO
	 * @throws BasicBOBeanException
	 */
	ToolGroupDTO readToolGroup(ToolGroupDTO inDTO) throws BasicBOBeanException;	
	
	/**
	 * Search list of tool groups information
	 * @param inDTO: tool group DTO
	 * @return  tool group DTO list
	 * @throws BasicBOBeanException
	 */
	DTOListInterface findToolGroup(ToolGroupDTO inDTO) throws BasicBOBeanException;	
}
