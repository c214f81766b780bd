package com.sap.me.tooling;

import com.sap.me.frame.BaseBOInterface;
import com.sap.me.frame.BasicBOBeanException;

/**
 * Interface definition for ToolTimeLogBO.
 */
public interface ToolTimeLogBOInterface extends BaseBOInterface
{
	/**
	 * Every operation here takes a single ToolTimeLogDTO that serves both as the key and as the
	 * payload, and failures surface only as BasicBOBeanException. The service interface offers the
	 * array forms of closing logs and setting up tools. As an interface field, this revision
	 * string is implicitly public, static and final.
	 */
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Creates a Tool Time Log BO.
	 *
	 * @param   toolTimeLogDTO  The DTO describing the new Tool Time Log BO.
	 *
	 * @return  The new Tool Time Log BO.
	 *
	 * @throws  BasicBOBeanException Thrown by the BO layer.
	 */
	public ToolTimeLogDTO create( ToolTimeLogDTO toolTimeLogDTO ) throws BasicBOBeanException;

	
	/**
	 * Reads data from a Tool Time Log BO.
	 *
	 * @param   toolTimeLogDTO  The DTO describing the Tool Time Log BO.	
	 *
	 * @return  The Tool Time Log BO data.
	 *
	 * @throws  BasicBOBeanException Thrown by the BO layer.
	 */
	public ToolTimeLogDTO read( ToolTimeLogDTO toolTimeLogDTO ) throws BasicBOBeanException;

	/**
	 * Updates Tool Time Log BO data.
	 *
	 * @param   toolTimeLogDTO  Definition of the BO and its new data.	
	 *
	 * @return  The BO's current data.
	 *
	 * @throws  BasicBOBeanException Thrown by the BO layer.
	 */
	public ToolTimeLogDTO update( ToolTimeLogDTO toolTimeLogDTO ) throws BasicBOBeanException;

	
	/**
	 * Closes the active Tool Time Logs for the resource.
	 *
	 * @param   toolTimeLogDTO
	 *
	 * @throws  BasicBOBeanException
	 */
	public void closeActiveLogsForResource(ToolTimeLogDTO toolTimeLogDTO) throws BasicBOBeanException;
	
	/**
	 * Gets the Tool Time Logs of the tools on a resource.
	 *
	 * @param   toolTimeLogDTO
	 *
	 * @return  ToolTimeLogDTO[] Array of Tool Time Logs for the resource
	 *
	 * @throws  BasicBOBeanException
	 */

	public ToolTimeLogDTO[] getToolsForResource(ToolTimeLogDTO toolTimeLogDTO)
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
}
