package com.sap.me.messaging.impl;

import com.sap.me.frame.domain.BusinessException;

/**
 * This is the exception to be thrown when a process step determines that it
 * should not be retried, ever.
 * 
 */
public class ProcessAbortException extends BusinessException
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Every instance is raised with error code 1.
	 */
	private static final int errorCode = 1; 
	
	private String processWorkflowStateRef;
	
	/**
	 * Held in its own field. getCause overrides Throwable's and returns this field.
	 */
	private Exception cause;
	
	/**
	 * Constructor.
	 * 
	 * @param processWorkflowStateRef
	 * @param cause
	 */
	public ProcessAbortException(String processWorkflowStateRef, Exception cause)
	{
		super(errorCode);
		this.processWorkflowStateRef = processWorkflowStateRef;
		this.cause = cause;
		
		// Details hold the state ref first and the cause second.
		setDetails(new Object[] {processWorkflowStateRef, cause});
	}
	
	/**
	 * Returns the ref of the persistent ProcessWorkflowState
	 * 
	 * @return
	 */
	public String getProcessWorkflowStateRef()
	{
		return processWorkflowStateRef;
	}
	
	/**
	 * Returns the Exception that caused this exception to be thrown.
	 * 
	 * @return
	 */
	public Exception getCause()
	{
		return cause;
	}
}
