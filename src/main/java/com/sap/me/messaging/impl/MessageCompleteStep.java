package com.sap.me.messaging.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.messaging.domain.MessageDO;
import com.sap.me.messaging.domain.ProcessWorkflowStateDO;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.service.ServiceLocator;

/**
 * Process execution step that closes the message.
 *
 */
public class MessageCompleteStep implements ProcessStepInterface
{
	private static final long serialVersionUID = 1L;
	private String stepId;

	public String getStepId()
	{
		return this.stepId;
	}

	public void setStepId(String stepId)
	{
		this.stepId = stepId;

	}

	/**
	 * Closes the message of the workflow state.
	 */
	public void execute(ProcessWorkflowStateDO stateDO) throws BusinessException
	{
		//Get the required services
		//Using commonly used synchronous service call
		ServiceReference ref = new ServiceReference("com.sap.me.messaging","MessageDomainServiceLink");
		// The service is looked up on each call. Nothing is kept in fields between executions.
		MessageDomainServiceInterface messageDomainService = (MessageDomainServiceInterface)ServiceLocator.getService(ref);

		//Load the message
		MessageDO message = messageDomainService.readById(stateDO.getObjectGbo().getMessageRef());
		//Close the message
		messageDomainService.closeMessage(message, null);
	}

	/**
	 * Not supported by this process step type
	 */
	public void resume(ProcessWorkflowStateDO stateDO) throws BusinessException {
		// This step has no waiting state, so resume always fails with a runtime exception that
		// names the workflow state id.
		throw new BusinessRuntimeException(
				"Resume invoked on "
						+ MessageCompleteStep.class.getSimpleName() + ": "
						+ stateDO.getId());
	}

}
