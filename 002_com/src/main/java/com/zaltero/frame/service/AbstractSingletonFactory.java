/*
 * Keeps one service instance per fully qualified service name. getService first reads the
 * concurrent map without locking, and only on a miss locks the factory, checks again and builds
 * through the inherited prototype path (create, set properties, name, initialize, unwrap) before
 * storing the result. The removeService overloads drop an entry, so the next lookup for that name
 * builds a new instance.
 */
package com.zaltero.frame.service;

import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.configuration.ServiceReference;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AbstractSingletonFactory extends AbstractPrototypeFactory {

  /***
   * Revision number.
   */
  public static final String _classRevision_ = "$Revision$";

  /**
   * Keyed by the configuration's fully qualified name; as a ConcurrentHashMap it rejects null keys
   * and null values.
   */
  protected Map serviceMap = new ConcurrentHashMap();

  /* (non-Javadoc)
   * @see com.zaltero.frame.service.AbstractPrototypeFactory#getService(com.zaltero.frame.configuration.ServiceConfiguration)
   */
  public Object getService(ServiceConfiguration config)
	  throws ServiceFactoryException
  {
    String serviceFQName = config.getFQName();
    Object result = serviceMap.get(serviceFQName);

    if (result != null) {
      return result;
    }
    synchronized (this) {
      // The second lookup under the lock stops two threads that both missed from each building an
      // instance for the same name.
      result = serviceMap.get(serviceFQName);
      if (result == null) {
        result = super.getService(config);
        serviceMap.put(serviceFQName, result);
      }
    }

    return result;
  }

  public boolean isSingletonCreated(ServiceConfiguration serviceConfig) {
    return serviceMap.containsKey(serviceConfig.getFQName());
  }

  /* (non-Javadoc)
   * @see com.zaltero.frame.service.ServiceFactoryInterface#removeService(com.zaltero.frame.configuration.ServiceConfiguration)
   */
  public void removeService(ServiceConfiguration config) {
		serviceMap.remove(config.getFQName());
  }

  public void removeService(ServiceReference serviceRef) {
	    // Removes by the reference's string form, which only hits an entry when it equals the
	    // fully qualified name used as the key.
	    serviceMap.remove(serviceRef.toString());
  }
}
