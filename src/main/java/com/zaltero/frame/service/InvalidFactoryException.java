/*
 * Configuration error for a service whose factory is invalid, carrying the offending reference.
 * The constructor calls toString on the reference directly, so a null reference throws
 * NullPointerException.
 */
package com.zaltero.frame.service;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.configuration.ServiceReference;

public class InvalidFactoryException extends ServiceConfigurationException
{
	private static final long serialVersionUID = 1L;
	private ServiceReference serviceReference;


	public InvalidFactoryException(ServiceReference serviceReference)
	{
		super("Invalid factory specified for service " + serviceReference.toString());
		this.serviceReference = serviceReference;
	}


	public ServiceReference getServiceReference()
	{
		return this.serviceReference;
	}          
}
