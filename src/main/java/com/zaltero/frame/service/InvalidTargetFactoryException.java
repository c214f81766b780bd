/*
 * Configuration error reporting that a factory has no target factory service specified; the
 * factory's reference is kept for callers, and a null reference appears as "null" in the message.
 */
package com.zaltero.frame.service;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.configuration.ServiceReference;

public class InvalidTargetFactoryException extends ServiceConfigurationException
{
	private static final long serialVersionUID = 1L;
	private ServiceReference serviceReference;

	public InvalidTargetFactoryException(ServiceReference serviceReference)
	{
		super("Target factory service must be specified for factory " + serviceReference);
		this.serviceReference = serviceReference;
	}

	public ServiceReference getServiceReference()
	{
		return this.serviceReference;
	}          
}
