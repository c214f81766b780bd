package com.sap.me.coral.core.controller;

import com.sap.me.frame.ServiceLocator;

/**
 * Creates the service an application state uses under a configured name: the EJB looked up by
 * its JNDI name when the configuration names one, else an instance of the configured class.
 */
public class ServiceCreator {

  public static ServiceCreator getInstance() {
    return INSTANCE;
  }

  public Object createService(ServiceConfig cfg) {
    try {
      if (cfg.useEJB()) {
        return ServiceLocator.getEJB(cfg.getEJBJNDIName());
      }
      return Class.forName(cfg.getClassName(), true, Thread.currentThread().getContextClassLoader())
          .getDeclaredConstructor().newInstance();
    }
    catch (Exception e) {
      throw new IllegalStateException("Cannot create service " + cfg.getName(), e);
    }
  }

  private static final ServiceCreator INSTANCE = new ServiceCreator();
}
