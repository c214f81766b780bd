package com.sap.me.tooling;

import com.sap.me.frame.BasicBOBeanException;

/**
 * Interface definition for ToolTimeLog's.
 */
public interface ToolTimeLogSOInterface
{
	
	/**
	 * The status codes are strings, so compare them with equals rather than as numbers. Interface
	 * constants are implicitly public, static and final. The array methods work on each given DTO,
	 * and the lookups return arrays of logs for one resource or one tool number.
	 */
	public static final String _classRevision_ = "$Revision: #1 $";
	
	/**
	 * Enabled Status Code
	 */
	public static final String ENABLED_STATUS_CODE="301";
	
	/**
	 * Productive Status
	 */
	public static final String PRODUCTIVE_STATUS_CODE = "1";
	
	/**
	 * Closes Active Tool Logs For Resource for the ToolTimeLogDTOs that are passed in
	 *
	 * @param   toolTimeLogDTOs
	 *
	 * @throws  BasicBOBeanException
	 * 
	 */
	public void closeActiveLogsForResource(ToolTimeLogDTO[] toolTimeLogDTOs) throws BasicBOBeanException;

	
	/**
	 * Logs the tool setup for the given Tool Time Logs.
	 * 
	 * @param toolTimeLogDTOs
	 * @throws BasicBOBeanException
	 */
	public void logToolSetup(ToolTimeLogDTO[] toolTimeLogDTOs) throws BasicBOBeanException;
	
	
	/**
	 * Gets the Tool Time Logs of the tools on a resource.
	 *
	 * @param   toolTimeLogDTO
	 *
	 * @return  ToolTimeLogDTO[] Array of Tool Time Logs for the resource
	 *
	 * @throws  BasicBOBeanException
	 */

	public ToolTimeLogDTO[] getToolsForResource (ToolTimeLogDTO toolTimeLogDTO)
	throws BasicBOBeanException;
	
	/**
	 * Gets the Tool Time Logs of the resources for a tool number.
	 *
	 * @param   toolTimeLogDTO
	 *
	 * @return  ToolTimeLogDTO[] Array of Tool Time Logs for the tool number
	 *
	 * @throws  BasicBOBeanException
	 */
	public ToolTimeLogDTO[] getResourceForToolNumber(ToolTimeLogDTO toolTimeLogDTO)
	throws BasicBOBeanException;
   
	/**
	 * Performs the Tool Number validation against the TB2 rules for
	 * a discrete item
	 *
	 * @param   toolNumberDTOs
	 *
	 * @throws  BasicBOBeanException
	 */
	
	public void performingTB2DiscreteValidation(ToolNumberDTO[] toolNumberDTOs)
	throws BasicBOBeanException;
   
	
}
