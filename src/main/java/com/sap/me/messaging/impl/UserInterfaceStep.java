/*
 * Step that pauses a workflow until a user acts, then logs the activity on the message. execute
 * always throws ProcessSuspendException, which SynchronousExecution's step loop catches to mark
 * the workflow SUSPENDED without advancing the step number. A later resume call reads the message
 * by the workflow's message reference through the message domain service. It then adds activityRef
 * to that message's activity log. buttonLabel is only stored and returned here.
 */
package com.sap.me.messaging.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.messaging.domain.MessageDO;
import com.sap.me.messaging.domain.ProcessWorkflowStateDO;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.service.ServiceLocator;

/***
 * Requests a user execute some process that will perform an action.
 * Upon return at the resume(), the step's activity is added to the activity log of the message.
 */
public class UserInterfaceStep implements ProcessStepInterface {

	private static final long serialVersionUID = 1L;
	private String stepId;
	private String activityRef;
	private String buttonLabel;

	@Override
	public String getStepId() {
		return stepId;
	}
	public void setStepId(String stepId) {
		this.stepId = stepId;
	}
	public String getActivityRef() {
		return activityRef;
	}
	public void setActivityRef(String activityRef) {
		this.activityRef = activityRef;
	}
	public String getButtonLabel() {
		return buttonLabel;
	}
	public void setButtonLabel(String buttonLabel) {
		this.buttonLabel = buttonLabel;
	}
	@Override
	public void execute(ProcessWorkflowStateDO stateDO) throws BusinessException {
		// Suspending is the whole job of execute. The workflow can only continue through
		// SynchronousExecution.resume, which calls resume below and then moves to the next step.
		throw new ProcessSuspendException();
	}

	@Override
	public void resume(ProcessWorkflowStateDO stateDO) throws BusinessException {
		// The service is looked up on every resume rather than held in a field.
		ServiceReference ref = new ServiceReference("com.sap.me.messaging", "MessageDomainServiceLink");
		MessageDomainServiceInterface messageDomainService =
				(MessageDomainServiceInterface)ServiceLocator.getService(ref);
		MessageDO message = messageDomainService.readById(stateDO.getObjectGbo().getMessageRef());

		messageDomainService.addActivityLog(message, activityRef);
	}
}
