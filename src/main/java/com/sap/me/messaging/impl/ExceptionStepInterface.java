package com.sap.me.messaging.impl;

import com.sap.me.messaging.domain.ProcessWorkflowStateDO;

/**
 * Process step whose execution may signal a retry or an abort.
 *
 */
public interface ExceptionStepInterface extends ProcessStepInterface 
{
	/**
	 * Executes step.
	 *
	 * @param processWorkflowStateDO the workflow state
	 * @throws ProcessRetryException
	 * @throws ProcessAbortException
	 */
    public void execute(ProcessWorkflowStateDO processWorkflowStateDO) throws ProcessRetryException, ProcessAbortException;
}
