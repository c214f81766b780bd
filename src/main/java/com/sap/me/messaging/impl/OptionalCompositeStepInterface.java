package com.sap.me.messaging.impl;

import com.sap.me.messaging.domain.ProcessWorkflowStateDO;

/**
 * Defines method to be implemented by a composite step that allows the
 * user to select the set of optional sub-steps to resume.
 * 
 */
public interface OptionalCompositeStepInterface extends ProcessStepInterface
{
	/**
	 * Resume execution following the UI step whose step id is given.
	 * The sub-step selected determines which of the optional steps will be performed.
	 * @param processWorkflowState
	 * @param uiStepId
	 * @throws Exception
	 */
	public void resume(ProcessWorkflowStateDO processWorkflowState, String uiStepId) throws Exception;
}
