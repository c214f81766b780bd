package com.zaltero.frame.service;

import com.zaltero.frame.configuration.ServiceConfiguration;

/**
 * getService's result type is inferred at the call site. A wrong type shows up as a
 * ClassCastException at the caller.
 */
public interface ServiceFactoryInterface 
{
    public static final String _classRevision_ = "$Revision: #1 $";
    
	/** 
	 * The Factory looks at the ServiceConfiguration passed to it and returns a configured instance
	 * @param config
	 * @return the service
	 * @throws ServiceFactoryException
	 */
	public <T> T getService(ServiceConfiguration  config) throws ServiceFactoryException;
	
	/**
	 * Drops whatever this factory holds for the configuration.
	 */
	public void removeService(ServiceConfiguration config);
}
