package com.sap.me.messaging.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.messaging.domain.ProcessWorkflowStateDO;

import java.io.Serializable;

/**
 * This interface is designed to support processing steps intended for message 
 * completion. This interface is to be implemented by all Process Steps. A 
 * Process Step may provide more than one step function but they all must be 
 * identified by the step id in order for persistence to work correctly for 
 * steps that can survive server restarts.
 */
public interface ProcessStepInterface extends Serializable
{	
	/**
	 * Returns the id identifying this step. Implementations of 
	 * this method are expected to yield a distinctive id.
	 * 
	 * @return
	 */
	public String getStepId();
	
	/**
	 * Executes the process logic for this step. This step method is NOT 
	 * intended to be a resume point. This step should be executed only once.
	 * In special case that this step is a composite step of an optional sub steps,
	 * only the selected sub step will be executed.
	 * 
	 * When implementing the execute method, the implementation should consider that this 
	 * step might have already executed and possibly has produced results that are persisted
	 * for review. To prevent reprocessing, the implementer should review the persisted
	 * object that was associated with the ProcessWorkflow state in order to determine if 
	 * this step should execute.     
	 *
	 * @param processWorkflowState
	 */
	public void execute(ProcessWorkflowStateDO processWorkflowState) throws BusinessException;

	/**
	 * To be implemented only by a user interface step in order to allow
	 * a resume point for the user triggered activity. 
	 * @param processWorkflowState
	 */
	public void resume(ProcessWorkflowStateDO processWorkflowState) throws BusinessException;
}
