package com.sap.me.messaging.impl;

import java.util.List;

/**
 * Defines the required interface for a Global Messaging process configuration
 * to be implemented by classes that deliver the configuration.
 * 
 */
public interface ProcessConfigurationInterface
{
	/**
	 * Returns the list of self's ProcessSteps.
	 * 
	 * @return list of ProcessSteps - an empty list if there are none.
	 */
	public List<ProcessStepInterface> getProcessSteps();
	
	/**
	 * Returns the configured ExceptionStepInterface, if any, registered for the given exception. If
	 * the exact exception is not registered then the handler for the Exception
	 * class will be returned.
	 * 
	 * @param forClass
	 * @return exception handler if found otherwise null.
	 */
	public ExceptionStepInterface getExceptionHandler(Class<? extends Exception> forClass);
}
