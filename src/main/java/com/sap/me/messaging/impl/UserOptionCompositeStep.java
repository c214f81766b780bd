/*
 * Workflow step that offers several optional steps and waits for the user to choose one. execute
 * always suspends. SynchronousExecution.validate and resume check the chosen id against
 * getOptionalSteps, casting each entry to UserInterfaceStep. The chosen id is then passed to the
 * two-argument resume. The single-argument resume always fails because a choice is required.
 */
package com.sap.me.messaging.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.messaging.domain.ProcessWorkflowStateDO;

import java.util.List;

public class UserOptionCompositeStep implements OptionalCompositeStepInterface {

	private static final long serialVersionUID = 1L;
	private List<ProcessStepInterface> optionalSteps;
	private String stepId;

	public UserOptionCompositeStep(List<ProcessStepInterface> optionalSteps) {
		// The list is stored as given, so getOptionalSteps returns the same list object.
		this.optionalSteps = optionalSteps;
	}

	/**
	 * @return stepId - Identifier for the Step in the Workflow
	 */
	@Override
	public String getStepId() {
		return stepId;
	}

	public void setStepId(String stepId) {
		this.stepId = stepId;
	}

	public List<ProcessStepInterface> getOptionalSteps() {
		return optionalSteps;
	}

	@Override
	public void execute(ProcessWorkflowStateDO stateDO) throws BusinessException {
		throw new ProcessSuspendException();
	}

	@Override
	public void resume(ProcessWorkflowStateDO stateDO) throws BusinessException {
		// Unchecked failure: this step cannot be resumed without knowing which option was picked.
		throw new BusinessRuntimeException("Resume invoked on UserOptionCompositeStep: " + stateDO.getId());
	}

	@Override
	public void resume(ProcessWorkflowStateDO stateDO, String stepId) throws BusinessException
	{
		// Every optional step whose id equals stepId is resumed, not just the first. If none
		// matches, nothing runs and no error is raised.
		for (ProcessStepInterface step : optionalSteps) {
			if (step.getStepId().equals(stepId)) {
				step.resume(stateDO);
			}
		}
	}
}
