/*
 * Business exception for a failed step, holding a message reference and the step id.
 */
package com.sap.me.messaging.internal;

import com.sap.me.frame.domain.BusinessException;

public class ProcessWorkflowStepExecutionException extends BusinessException {
	private static final long serialVersionUID = 1L;

	private static final int errorCode = 15603; 
	
	private String messageRef;
	private String stepId;
	
	public ProcessWorkflowStepExecutionException(String messageRef, String stepId){
		// Unlike the resume and stop exceptions, no details are set here, so the base class
		// receives only code 15603.
		super(errorCode);
		this.messageRef = messageRef;
		this.stepId = stepId;
	}
	
	public String getMessageRef(){
		return this.messageRef;
	}
	
	public String getStepId(){
		return this.stepId;
	}
	
}
