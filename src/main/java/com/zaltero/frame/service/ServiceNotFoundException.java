/*
 * Signals that no service matches a reference, and keeps that reference so callers can tell which
 * lookup failed.
 */
package com.zaltero.frame.service;

import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.proxy.ServiceInitializationException;

public class ServiceNotFoundException extends ServiceInitializationException
{
    private static final long serialVersionUID=1L;
    private ServiceReference serviceReference;

    public ServiceNotFoundException(ServiceReference serviceReference)
    {
        // The reference's string form is the argument for the %s placeholder, so the reference
        // must not be null here.
        super("Service not found: %s",serviceReference.toString());
        this.serviceReference = serviceReference;
        
    }

    /**
     * @return the serviceReference
     */
    public ServiceReference getServiceReference()
    {
        return serviceReference;
    }
}
