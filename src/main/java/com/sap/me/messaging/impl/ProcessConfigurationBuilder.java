package com.sap.me.messaging.impl;

import com.sap.me.activity.ActivityBasicConfiguration;
import com.sap.me.activity.ActivityConfigurationServiceInterface;
import com.sap.me.activity.ActivityExecutionType;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.messaging.domain.MessageDO;
import com.sap.me.messaging.domain.MessageTypeDO;
import com.sap.me.messaging.domain.ProcessWorkflowActivityDO;
import com.sap.me.messaging.domain.ProcessWorkflowDO;
import com.zaltero.frame.service.IDGeneratorInterface;
import com.zaltero.frame.service.UIDGenerator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

/**
 * Builds process configuration for a given message. Considers the automatic or manual
 * property associated with an activity, the ProcessWorkflow for this message type and
 * the message itself.
 *
 */
public class ProcessConfigurationBuilder implements 
	ProcessConfigurationBuilderInterface
{
	private DomainServiceInterface<MessageDO> messageDomainService;
	private DomainServiceInterface<MessageTypeDO> messageTypeDomainService;
	private DomainServiceInterface<ProcessWorkflowDO> processConfigurationDomainService;
	private ActivityConfigurationServiceInterface activityService;
	private IDGeneratorInterface uid = UIDGenerator.instance();	
	/**
	 * With a fixed seed, each builder feeds the same sequence of ints to the ID generator.
	 */
	private Random random = new Random((long)1000);
	
	/**
	 * Constructor.
	 */
	public ProcessConfigurationBuilder()
	{
	}

	/**
	 * Builds process configuration for given message. This method considers the automatic
	 * or manual property of the each activity in the ProcessWorkflow. 
	 * 
	 *
	 */			
	@Override
	public ProcessConfigurationInterface buildConfiguration(String messageRef) throws BusinessException
	{
		// Reads run in a chain: the message, then its type, then that type's workflow.
		MessageDO messageDO =  messageDomainService.readById(messageRef);
		MessageTypeDO messageTypeDO = messageTypeDomainService.readById(messageDO.getMessageTypeRef());
		ProcessWorkflowDO configurationDO = processConfigurationDomainService.readById(messageTypeDO.getProcessWorkflowRef());
		List<ProcessWorkflowActivityDO> activities = configurationDO.getProcessWorkflowActivityList();
		ProcessConfiguration configuration = new ProcessConfiguration();
		
		if (activities.size() == 0)
		{
			
			// getAutoClosedByWf is a Boolean, and null counts as not auto-closed.
			if(messageTypeDO.getAutoClosedByWf() !=null && messageTypeDO.getAutoClosedByWf()){
				configuration.addStep(createMessageCompleteStep());
			}
			return configuration;
		}
		
		// Make sure the activities are sorted in the correct execution order by their sequence numbers.
		Collections.sort(activities,new ProcessWorkflowActivityDOComparator());
		
		// Read the configuration for each activity in the workflow in the correct order
		List<ActivityBasicConfiguration> activityConfigurations = new ArrayList<ActivityBasicConfiguration>();
		// The workflow's own list was sorted in place above. Configurations are read in that
		// order, so activityConfigurations.get(i) belongs to activities.get(i).
		for(ProcessWorkflowActivityDO activity: activities)
		{
			activityConfigurations.add(activityService.readActivity(new ObjectReference(activity.getActivityRef())));
		}
		
		// For each activity in the workflow, that has the automatic flag set, will be wrapped
		// into an activity step.  Each activity that has the automatic flag set to be false
		// will be treated as a user interface step.  If there are 2 or more consecutive activities
		// with the automatic flag false, they will be wrapped up inside a UserOptionCompositeStep.
		// Once an automatic activity is encountered again, it will start the 
		// pattern over again.  
		
		for(int i=0;i<activityConfigurations.size();i++)
		{
			ActivityBasicConfiguration activityConfiguration = activityConfigurations.get(i);
			// Activities of any other execution type add no step.
			if(activityConfiguration.getExecutionType() == ActivityExecutionType.PROCESS_WORKFLOW_AUTOMATIC)
			{
				configuration.addStep(createActivityStep(activityConfiguration.getRef()));
			}
			else if(activityConfiguration.getExecutionType() == ActivityExecutionType.PROCESS_WORKFLOW_MANUAL)
			{
				// A manual activity stands alone when it is last or followed by an automatic one.
				// For types A, M, M, A, M the steps are: activity, a composite of two UI steps,
				// activity, UI step.
				if(i==activities.size()-1 || activityConfigurations.get(i+1).getExecutionType().equals(ActivityExecutionType.PROCESS_WORKFLOW_AUTOMATIC))
				{
					ProcessWorkflowActivityDO pwActivity = activities.get(i);					
					configuration.addStep(createUserInterfaceStep(pwActivity.getActivityRef(),pwActivity.getButtonLabel()));
				}
				else
				{
					// j starts at the current index, so the current manual activity becomes the
					// first option in the composite.
					int j=i++;
					List<ProcessStepInterface> steps = new ArrayList<ProcessStepInterface>();
					while( j<activityConfigurations.size() && activityConfigurations.get(j).getExecutionType().equals(ActivityExecutionType.PROCESS_WORKFLOW_MANUAL))
					{
						ProcessWorkflowActivityDO pwActivity = activities.get(j);
						steps.add(createUserInterfaceStep(pwActivity.getActivityRef(), pwActivity.getButtonLabel()));
						j++;
					}
					// Continue after the last manual activity wrapped above
					i = j - 1;
					configuration.addStep(createUserOptionCompositeStep(steps));							
				}					
			}
		}
		
		// Appended after every activity step, so completion always runs last.
		if(messageTypeDO.getAutoClosedByWf() !=null && messageTypeDO.getAutoClosedByWf()){
			configuration.addStep(createMessageCompleteStep());
		}		
		
		return configuration;
	}
	
	private ProcessStepInterface createActivityStep(String activityRef) 
	{
		ActivityExecutionStep step = new ActivityExecutionStep(activityRef) ;
		step.setStepId(uid.generateID(random.nextInt()).toString());
		return step;
	}
	
	private ProcessStepInterface createUserInterfaceStep(String activityRef, String buttonLabel)
	{
		UserInterfaceStep step = new UserInterfaceStep();
		String stepId = uid.generateID(random.nextInt()).toString();
		// UI step ids longer than 40 characters are cut to their first 39, e.g. a 45-character id
		// keeps 39.
		if (stepId.length() > 40) stepId = stepId.substring(0, 39);
		step.setStepId(stepId);		
		step.setActivityRef(activityRef);
		step.setButtonLabel(buttonLabel);
		return step;
	}
	
	private ProcessStepInterface createUserOptionCompositeStep(List<ProcessStepInterface> optionalSteps)
	{
		UserOptionCompositeStep step = new UserOptionCompositeStep(optionalSteps);
		step.setStepId(uid.generateID(random.nextInt()).toString());
		return step;
	}
	
	private ProcessStepInterface createMessageCompleteStep()
	{
		MessageCompleteStep step = new MessageCompleteStep();
		step.setStepId(uid.generateID(random.nextInt()).toString());
		return step;
	}
	
	
	/**
	 * Sets the message domain service.
	 * 
	 * @param messageDomainService
	 */
	public void setMessageDomainService(
			DomainServiceInterface<MessageDO> messageDomainService) {
		this.messageDomainService = messageDomainService;
	}

	
	/**
	 * Sets the message type domain service.
	 * 
	 * @param messageTypeDomainService
	 */
	public void setMessageTypeDomainService(
			DomainServiceInterface<MessageTypeDO> messageTypeDomainService) {
		this.messageTypeDomainService = messageTypeDomainService;
	}

	
	/**
	 * Sets the process configuration domain service.
	 * 
	 * @param processConfigurationDomainService
	 */
	public void setProcessConfigurationDomainService(
			DomainServiceInterface<ProcessWorkflowDO> processConfigurationDomainService) {
		this.processConfigurationDomainService = processConfigurationDomainService;
	}

	
	/**
	 * Sets the activity service.
	 * 
	 * @param activityService
	 */
	public void setActivityService(
			ActivityConfigurationServiceInterface activityService) {
		this.activityService = activityService;
	}
	

	/**
	 * Comparator class for the process workflow activities. Sorts the activities ascending based on the activities sequence.
	 * 
	 */
	static class ProcessWorkflowActivityDOComparator implements Comparator{
	    /**
	     * Only the truncated integer values are compared: 2.9 sorts before 3.0, but 1.2 and 1.7
	     * both compare as 1.
	     */
	    public int compare(Object xIn, Object yIn) {
	       BigDecimal xSeq = ((ProcessWorkflowActivityDO)xIn).getSequence();
	       BigDecimal ySeq = ((ProcessWorkflowActivityDO)yIn).getSequence();  
	       if(xSeq.intValue() < ySeq.intValue())
	    	   return -1;
	       else if(xSeq.intValue() > ySeq.intValue())
	    	   return 1;
	       else
	    	   return 0;
	    }
	}    

}
