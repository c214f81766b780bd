package com.sap.me.webservice.config;

/**
 * Callers cast the returned object to the service interface they need.
 */
public interface WebServiceFactoryInterface
{
    /**
     * Returns service that implements given service by name.
     * @param serviceName
     * @return implementation of the service
     */
    public Object getService(String serviceName);
}
