package com.sap.me.messaging.impl;

import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.messaging.domain.ProcessStatus;
import com.sap.me.messaging.domain.ProcessWorkflowStateDO;

import java.util.List;

/**
 * Runs a workflow's steps in order on the caller's thread. The current step number records
 * progress, and the status moves NEW to ACTIVE, then to SUSPENDED or COMPLETED.
 */
public class SynchronousExecution {

	/**
	 * Executes the Workflow. Returns the
	 * content of State.property(Output)
	 */
	public Object execute( ProcessWorkflowStateDO stateDO) throws BusinessException {
		if (!stateDO.getStatus().equals(ProcessStatus.NEW)) {
			return null; // Calls on a workflow that is not new are ignored.
		}

		stateDO.setStatus(ProcessStatus.ACTIVE);

		return executeStepList(stateDO);
	}

	/**
	 * Determines if the step (by its ID) is valid for the current Workflow state.
	 */
	public boolean validate( ProcessWorkflowStateDO stateDO, String stepId) throws BusinessException {
		// This never returns false: it either returns true or throws.
		if (!stateDO.getStatus().equals(ProcessStatus.SUSPENDED)) {
			throw new StepExecutionDomainException( stateDO.getObjectGbo().getMessageRef(), stepId);
		}

		boolean validStep = false;

		// check if the stepId is in the current composite step
		ProcessState state = (ProcessState) stateDO.getState();
		ProcessStepInterface currentStep = state.getCurrentStep();

		if (currentStep instanceof UserOptionCompositeStep) {
			List<ProcessStepInterface> list = ((UserOptionCompositeStep) currentStep).getOptionalSteps();
			if (!Utils.isEmpty(list)) {
				for (int x = 0; x < list.size(); x++) {
					// Every optional step is assumed to be a UserInterfaceStep. Any other type
					// throws ClassCastException.
					UserInterfaceStep uStep = (UserInterfaceStep) list.get(x);
					String stepid = uStep.getStepId();
					if (stepid.equals(stepId)) {
						validStep = true;
						break;
					}
				}
			}
		}
		else if (currentStep.getStepId().equals(stepId)) {
			validStep = true;
		}

		if (!validStep) {
			// No Composite or not allowed step id
			throw new StepExecutionDomainException( stateDO.getObjectGbo().getMessageRef(), stepId);
		}

		return validStep;
	}

	/**
	 * Resumes the Workflow at current step (must have been suspended there). If
	 * the user already made a selection, it must be supplied as stepId. Returns the
	 * content of State.property(Output)
	 */
	public Object resume( ProcessWorkflowStateDO stateDO, String stepId) throws BusinessException {
		if (!stateDO.getStatus().equals(ProcessStatus.SUSPENDED)) {
			throw new StepExecutionDomainException( stateDO.getObjectGbo().getMessageRef(), stepId);
		}

		// The status is set before the step resumes, so if resume throws, the status stays ACTIVE.
		stateDO.setStatus(ProcessStatus.ACTIVE);

		ProcessState state = (ProcessState) stateDO.getState();
		int stepNumber = state.getCurrentStepNumber();
		ProcessStepInterface currentStep = state.getCurrentStep();

		// A composite step does not check stepId here. An unknown id resumes nothing, yet the
		// workflow still advances.
		if (currentStep instanceof UserOptionCompositeStep) {
			UserOptionCompositeStep cstep = (UserOptionCompositeStep) currentStep;
			cstep.resume(stateDO, stepId);
		}
		else {
			if (!currentStep.getStepId().equals(stepId)) {
				throw new StepExecutionDomainException( stateDO.getObjectGbo().getMessageRef(), stepId);
			}
			currentStep.resume(stateDO);
		}

		// resume at the next step number
		stepNumber++;
		state.setCurrentStepNumber(stepNumber);

		return executeStepList(stateDO);
	}

	// ----------------------------------------------------------------------
	// - Workflow Execution Process --------------------------------------
	// ----------------------------------------------------------------------

	/**
	 * Execute the steps. Record suspension. Rethrow Business Exceptions.
	 * Return Output.
	 */
	protected Object executeStepList( ProcessWorkflowStateDO stateDO) throws BusinessException {
		ProcessState state = (ProcessState) stateDO.getState();
		List<ProcessStepInterface> processSteps = state.getConfiguration().getProcessSteps();
		int stepNumber = state.getCurrentStepNumber();

		// Are there no steps left to execute ?
		if (stepNumber >= processSteps.size()) {
			// if no additional activities are required, update workflow state to completed.
			if (stateDO.getStatus().equals(ProcessStatus.ACTIVE)) {
				stateDO.setStatus(ProcessStatus.COMPLETED);
			}
			return state.getProperty("output");
		}

		// Prepare to loop
		processSteps = processSteps.subList(stepNumber, processSteps.size());
		// here it is always executeStep
		for (ProcessStepInterface step : processSteps) {
			try {
				executeStep(step, stateDO);

				stepNumber++;
				state.setCurrentStepNumber(stepNumber);
			} catch (ProcessSuspendException se) {
				// SUSPENDED status keeps the completion check below from marking the workflow
				// done.
				onSuspendException(stateDO, se);
				break;
			} catch (BusinessException be) {
				// This always throws, so break is never reached. The status stays ACTIVE and the
				// step number points at the failing step.
				onBusinessException(stateDO, be);
				break;
			}

		}

		// Only a run that finished every step is still ACTIVE here.
		if (stateDO.getStatus().equals(ProcessStatus.ACTIVE)) {
			stateDO.setStatus(ProcessStatus.COMPLETED);
		}

		return state.getProperty("output");
	}

	/**
	 * Execute the Process Step.
	 */
	protected void executeStep( ProcessStepInterface step, ProcessWorkflowStateDO state) throws BusinessException {
		try {
			step.execute(state);
		} catch (ProcessSuspendException e) { // All processes
			throw e;
		} catch (BusinessException e) {
			throw e;
		}
	}

	/**
	 * Resume the Step.
	 */
	protected void resumeStep( ProcessStepInterface step, ProcessWorkflowStateDO state) throws BusinessException {
		try {
			step.resume(state);
		} catch (ProcessSuspendException e) { // All processes
			throw e;
		} catch (BusinessException e) {
			throw e;
		}
	}

	/**
	 * Got a ProcessSuspendException. Mark the workflow as suspended.
	 */
	private void onSuspendException( ProcessWorkflowStateDO stateDO, ProcessSuspendException e) {
		stateDO.setStatus(ProcessStatus.SUSPENDED);
	}

	/**
	 * Got a BusinessException. Rethrow it.
	 */
	private void onBusinessException( ProcessWorkflowStateDO stateDO, BusinessException e) throws BusinessException {
		throw e;
	}
}
