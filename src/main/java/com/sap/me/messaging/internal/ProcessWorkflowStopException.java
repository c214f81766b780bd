/*
 * Business exception raised when a process cannot be stopped in its current status; it carries the
 * state reference and status both through getters and as base-class details.
 */
package com.sap.me.messaging.internal;

import com.sap.me.frame.domain.BusinessException;

public class ProcessWorkflowStopException extends BusinessException {
	private static final long serialVersionUID = 1L;

	private static final int errorCode = 1; // process cannot be stopped in it's current status
	
	private String processWorkflowStateRef;
	
	private ProcessStatus status;
	
	public ProcessWorkflowStopException(String processWorkflowStateRef, ProcessStatus status){
		// Code 1 is shared with ProcessWorkflowResumeException, so only the exception type
		// distinguishes them.
		super(errorCode);
		this.processWorkflowStateRef = processWorkflowStateRef;
		this.status = status;
		setDetails(new Object[] { processWorkflowStateRef, status });
	}
	
	public String getProcessWorkflowStateRef(){
		return this.processWorkflowStateRef;
	}
	
	public ProcessStatus getProcessStatus(){
		return this.status;
	}
	
}
