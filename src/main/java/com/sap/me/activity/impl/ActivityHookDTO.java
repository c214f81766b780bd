/*
 * Carries everything ActivityHookService needs to run one hook: where it was raised, what to
 * instantiate or look up, how to do so, and which input class to expect. It is a plain mutable
 * holder whose fields start null and are read and written only through its getters and setters.
 * The same object is also handed to the hook itself as its hook context.
 */
package com.sap.me.activity.impl;

import com.sap.me.activity.ActivityExecutionType;
import com.sap.me.activity.ActivityOption;
import com.sap.me.activity.HookContextInterface;

import java.util.List;

/**
 * DTO defining a hook and its context..
 */
public class ActivityHookDTO implements HookContextInterface {
    
    //Member variables
    private String hookPoint = null;
    /**
     * Reference of the context the hook runs in; copied onto HookActivityServiceException when a
     * hook fails.
     */
    private String contextRef = null;
    private String activityRef = null;
    private String activity = null;
    private List<ActivityOption> activityOptions = null;
    /**
     * Either a class name to instantiate or a service name to look up, depending on
     * activityExecutionType; ActivityHookService rejects null or blank values.
     */
    private String className = null;
    private String userArguments = null;
    /**
     * Fully qualified class name that hook input must match exactly by name, so an instance of a
     * subclass is rejected.
     */
    private String inputDTOClassName = null;
    /**
     * Selects between reflection and service lookup in ActivityHookService; left null, the switch
     * there throws NullPointerException.
     */
    private ActivityExecutionType activityExecutionType;

    //Getters and Setters
    /**
     * @see HookContextInterface#getActivityRef()
     */
    public String getActivityRef() {
    	return activityRef;
    }
    
    /**
     * @see HookContextInterface#setActivityRef(String)
     */
    public void setActivityRef(String activityRef) {
    	this.activityRef = activityRef;
    }
    
    /**
     * @see HookContextInterface#getHookPoint()
     */
    public String getHookPoint() {
        return hookPoint;
    }
    
    /**
     * @see HookContextInterface#setHookPoint(String)
     */
    public void setHookPoint(String hookPoint) {
        this.hookPoint = hookPoint;
    }
    
    /**
     * @see HookContextInterface#getContextRef()
     */
    public String getContextRef() {
        return contextRef;
    }
    
    
    /**
     * @see HookContextInterface#setContextRef(String)
     */
    public void setContextRef(String contextRef) {
        this.contextRef = contextRef;
    }
    
    
    public String getActivity() {
        return activity;
    }
    
    public void setActivity(String activity) {
        this.activity = activity;
    }

    public List<ActivityOption> getActivityOptions() {
        return activityOptions;
    }

    public void setActivityOptions(List<ActivityOption> activityOptions) {
        this.activityOptions = activityOptions;
    }

    public String getClassName() {
        return className;
    }
    
    public void setClassName(String className) {
        this.className = className;
    }
    
    public String getUserArguments() {
        return userArguments;
    }
    
    public void setUserArguments(String userArguments) {
        this.userArguments = userArguments;
    }

    public String getInputDTOClassName() {
        return inputDTOClassName;
    }

    public void setInputDTOClassName(String inputDTOClassName) {
        this.inputDTOClassName = inputDTOClassName;
    }

	/**
	 * @return the activityExecutionType
	 */
	public ActivityExecutionType getActivityExecutionType()
	{
		return activityExecutionType;
	}

	/**
	 * @param activityExecutionType the activityExecutionType to set
	 */
	public void setActivityExecutionType(ActivityExecutionType activityExecutionType)
	{
		this.activityExecutionType = activityExecutionType;
	}
    
}
