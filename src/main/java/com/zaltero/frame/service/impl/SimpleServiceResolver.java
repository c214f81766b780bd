/*
 * Wraps one already built object as a resolver under a fixed reference, so the registry can hold
 * it beside configured services. getService hands back that same object on every call; initialize
 * and destroy forward to the object's initialize and deInitialize only when it implements
 * ServiceInitializerInterface, and validate is empty, so activation never rejects such a resolver.
 */
package com.zaltero.frame.service.impl;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.service.ServiceInitializerInterface;
import com.zaltero.frame.service.ServiceResolverInterface;
import com.zaltero.frame.service.ValidationException;

/*
 * Simple implementation of the resolver interface which returns a single
 * instance of a service. This is used internally.
 */
public class SimpleServiceResolver implements ServiceResolverInterface {
  /**
   * Set only by the constructor, so every lookup shares this single instance.
   */
  private Object service;

  private ServiceReference reference;

  public SimpleServiceResolver(ServiceReference reference, Object service) {
    // These checks run only with assertions enabled; otherwise nulls are stored unchecked.
    assert reference != null;
    assert service != null;
    this.reference = reference;
    this.service = service;
  }

  /**
   * The name is parsed by ServiceReference.fromFQName, as with "global$SingletonFactory" in the
   * registry.
   */
  public SimpleServiceResolver(String fqn, Object service) {
    this(ServiceReference.fromFQName(fqn), service);
  }

  /**
   * @see com.zaltero.frame.service.ServiceResolverInterface#getService()
   */
  @Override
  public Object getService() throws ServiceConfigurationException {
    return service;
  }

  /**
   * @see com.zaltero.frame.service.ServiceResolverInterface#destroy()
   */
  @Override
  public void destroy() {
    // Objects without ServiceInitializerInterface get no cleanup call.
    if (service instanceof ServiceInitializerInterface) {
      ((ServiceInitializerInterface)service).deInitialize();
    }
  }

  /**
   * @see com.zaltero.frame.service.ServiceResolverInterface#getServiceReference()
   */
  @Override
  public ServiceReference getServiceReference() {
    return reference;
  }

  /**
   * @see com.zaltero.frame.service.ServiceResolverInterface#initialize()
   */
  @Override
  public void initialize() {
    if (service instanceof ServiceInitializerInterface) {
      ((ServiceInitializerInterface)service).initialize();
    }
  }

  /*
   * (non-Javadoc)
   * @see
   * com.zaltero.frame.service.ServiceResolverInterface#validate()
   */
  @Override
  public void validate() throws ValidationException {
  }
}
