package com.sap.me.messaging.internal;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

/**
 * This service realizes the process flow functionality. The service can be used to start, stop, resume or validate a process.
 * 
 * 
 */
public interface ProcessWorkflowServiceInterface {

	/**
	 * Starts a specified process.
	 * 
	 * @param request Start process request details
	 * @return The current status of the process
	 * @throws BusinessException Business exception raised by underlying logic. The business exception is logged within the framework.
	 */
	public ProcessWorkflowStartResponse startProcess(ProcessWorkflowStartRequest request)
			throws BusinessException;
	
	/**
	 * Stops a specified process. 
	 * 
	 * @param request Stop process request details
	 * @return The current status of the process
	 * @throws ProcessWorkflowStopException Business exception raised if the process cannot be stopped in its current status 
	 * @throws BusinessException Business exception raised by underlying logic. The business exception is logged within the framework.
	 */
	public ProcessWorkflowStopResponse stopProcess(ProcessWorkflowStopRequest request)
			throws ProcessWorkflowStopException, BusinessException;
	
	/**
	 * Resumes a previously stopped process. 
	 * 
	 * @param request Resume process request details
	 * @return The current status of the process
	 * @throws ProcessWorkflowResumeException Business exception raised if the process cannot be resumed in its current status
	 * @throws ProcessWorkflowStepExecutionException Business exception raised if the process is resumed at the specified step but the execution of this step results in a business error
	 * @throws BusinessException Business exception raised by underlying logic. The business exception is logged within the framework.
	 */
	public ProcessWorkflowResumeResponse resumeProcess(ProcessWorkflowResumeRequest request)
			throws ProcessWorkflowResumeException, ProcessWorkflowStepExecutionException, BusinessException;
	
	/**
	 * Validates a process at the specified step.
	 * 
	 * @param request Validate process request details
	 * @return The current status of the process
	 * @throws ProcessWorkflowStepExecutionException Business exception raised if the execution of the specified step results in a business error
	 * @throws BusinessException Business exception raised by underlying logic. The business exception is logged within the framework.
	 */
	public ProcessWorkflowValidateResponse validateProcess(ProcessWorkflowValidateRequest request)
			throws ProcessWorkflowStepExecutionException, BusinessException;
	
	/**
	 * Finds an existing process by the object which it runs against
	 * 
	 * @param contextObjectRef The object for which the process was started
	 * @return The process workflow state
	 * @throws BusinessException Business exception raised by underlying logic. The business exception is logged within the framework.
	 */
	public ProcessWorkflowStateBasicConfiguration findProcessWorkflowStateByContextObjectRef(ObjectReference contextObjectRef)
			throws BusinessException;
}
