package com.sap.me.messaging.impl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Instance of this object is used to define the configuration of a workflow
 * process involved in processing a specific type of message.
 */
public class ProcessConfiguration implements
		ProcessConfigurationInterface, Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Steps run in insertion order. ProcessState indexes this list by step number, so it must not
	 * be reordered while a state refers to it.
	 */
	protected List<ProcessStepInterface> processSteps = new LinkedList<ProcessStepInterface>();
	
	/**
	 * Keyed by exception class name. A second registration for the same class replaces the first.
	 */
	protected Map<String,ExceptionStepInterface> exceptionSteps = new HashMap<String,ExceptionStepInterface>();
	
	/**
	 * Constructor.
	 */
	public ProcessConfiguration()
	{
		super();
	}
	
	/**
	 * Adds a step to the process configuration. The order of steps is significant.
	 * Steps are processed in the order that they are added.
	 * 
	 * @param step
	 */
	public void addStep(ProcessStepInterface step)
	{
		processSteps.add(step);
	}
	
	/**
	 * Returns the list of self's ProcessSteps.
	 * 
	 * @return list of ProcessSteps - an empty list if there are none.
	 */
	public List<ProcessStepInterface> getProcessSteps()
	{
		return processSteps;
	}
	
	/**
	 * Matching is by exact class name, so subclasses of the registered class fall through to the
	 * Exception handler.
	 */
	public void addExceptionHandler(Class<? extends Exception> exception, ExceptionStepInterface handler)
	{
		exceptionSteps.put(exception.getName(), handler);
	}
	
	/**
	 * Returns the configured ExceptionStepInterface, if any, registered for the given exception. If
	 * the exact exception is not registered then the handler for the Exception
	 * class will be returned.
	 * 
	 * @param forClass
	 * @return exception handler if found otherwise null.
	 */
	public ExceptionStepInterface getExceptionHandler(Class<? extends Exception> forClass)
	{
		ExceptionStepInterface handler = exceptionSteps.get(forClass.getName());
		// Only the handler registered for Exception itself is tried as a fallback. Intermediate
		// superclasses are not searched.
		if (handler == null) handler = exceptionSteps.get(Exception.class.getName());
		return handler;
	}
}
