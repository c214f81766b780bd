/*
 * Business exception with error code 15603. SynchronousExecution throws it when a workflow is not
 * in the state a call needs, or when a step id does not match the current step. It records the
 * message reference and step id but sets no details.
 */
package com.sap.me.messaging.impl;

import com.sap.me.frame.domain.BusinessException;

public class StepExecutionDomainException extends BusinessException {

	private static final long serialVersionUID = 1L;

	private static final int errorCode = 15603;

	private String messageRef;
	private String stepId;

	public StepExecutionDomainException( String messageRef, String stepId ) {
		super(errorCode);

		this.messageRef = messageRef;
		this.stepId = stepId;

	}

	public String getMessageRef() {
		return messageRef;
	}

	public String getStepId() {
		return stepId;
	}

}
