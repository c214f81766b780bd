/*
 * Configuration error raised when a service configuration fails validation, such as loading a
 * template as a concrete service; it keeps the service reference, and one constructor also records
 * the cause.
 */
package com.zaltero.frame.service;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.configuration.ServiceReference;

public class InvalidServiceConfigurationException extends ServiceConfigurationException
{
	private static final long serialVersionUID = 1L;
	private ServiceReference serviceReference;

	public InvalidServiceConfigurationException(ServiceReference serviceReference)
	{
		// String concatenation renders a null reference as "null" rather than failing.
		super("Exception validating service configuration: " + serviceReference);
		this.serviceReference = serviceReference;
	}

	public InvalidServiceConfigurationException(ServiceReference serviceReference, Exception cause)
	{
		super("Exception validating service configuration: " + serviceReference, cause);
		this.serviceReference = serviceReference;
	}

	public ServiceReference getServiceReference()
	{
		return this.serviceReference;
	}          
}
