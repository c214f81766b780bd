package com.sap.me.frame.service;

import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.service.EJBServiceFactoryInterface;
import com.zaltero.frame.service.FactoryServiceInterface;

/**
 * Implementation of a factory for session EJBs.
 */
public class SessionBeanFactoryService<T> implements FactoryServiceInterface<T> {

  /**
   * The JNDI-name for the service to find.
   */
  private String jndiName;

  /**
   * An EJB factory.
   */
  private EJBServiceFactoryInterface ejbFactory;

  @SuppressWarnings("unchecked")
  @Override
  public T getService() throws ServiceConfigurationException {    
    // A new configuration that carries only the JNDI name is built on each call, and ejbFactory
    // must be set first. The cast to T is unchecked, so a type mismatch only surfaces where the
    // caller uses the result.
    ServiceConfiguration serviceConfiguration = new ServiceConfiguration();
    serviceConfiguration.setName(jndiName);
    return (T) ejbFactory.getService(serviceConfiguration);
  }

  
  public void setEjbFactory(EJBServiceFactoryInterface ejbFactory) {
    this.ejbFactory = ejbFactory;
  }

  /**
   * Sets the jndiName.
   * 
   * @param jndiName The jndiName to set.
   */
  public void setJndiName(String jndiName) {
    this.jndiName = jndiName;
  }

}
