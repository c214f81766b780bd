/*
 * Caches one service per fully qualified name on top of the prototype creation path, so repeated
 * getService calls for the same configuration return the same object until removeService drops its
 * cache entry.
 */
package com.zaltero.frame.service;

import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.configuration.ServiceReference;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AbstractSingletonFactory extends AbstractPrototypeFactory 
{

	public AbstractSingletonFactory()
	{
	}

	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Overrides the getService method to force Singleton creation.
	 */
	public Object getService(ServiceConfiguration serviceConfig) throws ServiceFactoryException
	{
		String serviceFQName = serviceConfig.getFQName();
		Object result = serviceMap.get(serviceFQName);
		if (result != null) {
			return result;
		}
		// Under the lock a second lookup keeps racing threads from each running the full create,
		// configure and initialize sequence.
		synchronized (this) {
			// doublecheck over synched block
			result = serviceMap.get(serviceFQName);
			if (result == null) {
				result = super.getService(serviceConfig);
				// ConcurrentHashMap rejects null values, so a null service from creation fails
				// here.
				serviceMap.put(serviceFQName, result);
			}
		}
		return result;
	}

	public boolean isSingletonCreated(ServiceConfiguration serviceConfig)
	{
		return serviceMap.containsKey(serviceConfig.getFQName());
	}

	public void removeService(ServiceConfiguration config) 
	{
		serviceMap.remove(config.getFQName());
	}


	public void removeService(ServiceReference ref)
	{
		serviceMap.remove(ref.toString());
	}

	/**
	 * Stores the service object.
	 */
	protected Map serviceMap = new ConcurrentHashMap();

}
