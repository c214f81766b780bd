package com.sap.me.frame.service;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.frame.service.ServiceLocator;

/**
 * A simple implementation of {@link FactoryServiceInterface} useful within spring configurations to specify services as
 * spring properties.
 */
public class ServiceResolver implements FactoryServiceInterface {
  /**
   * Generated serial version unique id.
   */
  private static final long serialVersionUID = 1L;

  protected ServiceReference reference;
  
  /**
   * Bean-style constructor. The reference must then be supplied through setReference before
   * getService is called.
   */
  public ServiceResolver() {
    
  }

  public ServiceResolver(ServiceReference reference) {
    this.reference = reference;
  }
  
  /**
   * Returns the service for the given reference.
   * 
   * @return Object implementing the service whose reference was provided to the classes constructor.
   * @exception ServiceConfigurationException
   *              if this service was not found.
   */
  @Override
  public Object getService() throws ServiceConfigurationException {
    // The service is looked up again on every call and is not cached. If no reference was set,
    // this throws NullPointerException.
    return ServiceLocator.getService(reference.getModuleId(), reference.getName());
  }

  /**
   * sets the reference
   * 
   * @param reference
   *          The reference to set.
   */
  public void setReference(ServiceReference reference) {
    this.reference = reference;
  }
}
