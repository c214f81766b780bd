/*
 * Instantiates a plain service object from the class configured for a service.
 */
package com.zaltero.frame.service;

import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.utils.ReflectionUtils;

public class ServiceFactoryHelper {
	public static Object createPOJOService(ServiceConfiguration config)
	throws ServiceFactoryException {
			final Class serviceClass = config.getServiceClass();
			// A null service class fails with the service's fully qualified name in the message,
			// before any instantiation is tried.
			if (serviceClass == null) {
				throw new ServiceFactoryException("Invalid class specified for "
						+ config.getFQName());
			}
			Object serviceObject = ReflectionUtils.instantiate(serviceClass);
			return serviceObject;
	}
}
