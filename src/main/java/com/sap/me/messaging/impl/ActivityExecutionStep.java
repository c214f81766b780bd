package com.sap.me.messaging.impl;

import com.sap.me.activity.ActivityExecutionRequest;
import com.sap.me.activity.ActivityExecutionServiceInterface;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.messaging.MessageActivityRequest;
import com.sap.me.messaging.domain.MessageDO;
import com.sap.me.messaging.domain.ProcessWorkflowStateDO;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.ServiceLocator;

/**
 * Process execution step that invokes the Activity Execution service.
 *
 */
public class ActivityExecutionStep implements ProcessStepInterface
{
	private static final long serialVersionUID = 1L;
	private String activityRef;
	private String stepId;

	/**
	 * The activity reference is fixed here, so every execution of this step runs the same
	 * activity.
	 */
	public ActivityExecutionStep(String activityRef){
		this.activityRef = activityRef;
	}


	public String getStepId()
	{
		return this.stepId;
	}
	public void setStepId(String stepId)
	{
		this.stepId = stepId;

	}



	/**
	 * Executes the configured activity on the message of the workflow state.
	 */
	public void execute(ProcessWorkflowStateDO stateDO) throws BusinessException
	{
		//Get the required services
		//Using commonly used synchronous service call
		ServiceReference ref = new ServiceReference("com.sap.me.messaging","MessageDomainServiceLink");
		// Both services are looked up on each call and never stored in fields, so nothing is
		// cached between executions of the step.
		MessageDomainServiceInterface messageDomainService = (MessageDomainServiceInterface)ServiceLocator.getService(ref);

		//Using commonly used synchronous service call
		ref = new ServiceReference("com.sap.me.activity","ActivityExecutionService");
		ActivityExecutionServiceInterface activityService = (ActivityExecutionServiceInterface)ServiceLocator.getService(ref);

		//Load Activity specified in ::activityRef:: field and execute it
		  ActivityExecutionRequest request = new ActivityExecutionRequest();
		  request.setActivityRef(this.activityRef);
		  //Load the message
		  MessageDO message = messageDomainService.readById(stateDO.getObjectGbo().getMessageRef());
		  MessageActivityRequest messageActivityRequest = new MessageActivityRequest();
		  // The activity receives this MessageActivityRequest as its argument, not the MessageDO
		  // itself.
		  BeanMappingUtils.map(message, messageActivityRequest);

		  request.setExecutionArgument(messageActivityRequest);
		  // If the activity throws, the activity log below is never written. A log entry therefore
		  // means the execute call returned.
		  activityService.execute(request);

		  //Create an activity log indicating the activity was executed on this message.
		  messageDomainService.addActivityLog(message,this.activityRef);
	}

	/**
	 * Not supported by this process step type
	 */
	public void resume(ProcessWorkflowStateDO stateDO) throws BusinessException {
		// This step has no waiting state, so resume always fails with a runtime exception that
		// names the workflow state id.
		throw new BusinessRuntimeException("Resume invoked on "+ActivityExecutionStep.class.getSimpleName()+": "+stateDO.getId());
	}
}
