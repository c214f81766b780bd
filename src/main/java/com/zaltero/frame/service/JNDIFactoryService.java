/*
 * Looks a service up in JNDI on each getService call; AbstractPrototypeFactory sets the name and
 * then replaces this factory with the looked-up object.
 */
package com.zaltero.frame.service;

import com.zaltero.frame.configuration.ServiceConfigurationException;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class JNDIFactoryService implements FactoryServiceInterface, Nameable {
    private String jndiName;
    private String name;

    public Object getService() throws ServiceConfigurationException {
      // the service name is used when no JNDI name was configured
      String lookupName = jndiName == null ? name : jndiName;
      Context initialContext = null;
      try {
        initialContext = new InitialContext();
        return initialContext.lookup(lookupName);
      } catch (NamingException e) {
        throw new ServiceConfigurationException("Name not found " + lookupName, e);
      } finally {
        // The context is closed even after a failed lookup, and close errors are ignored so they
        // never mask the result.
        if (initialContext != null) {
          try {
            initialContext.close();
          } catch (NamingException ignored) {
          }
        }
      }
    }

    public void setJndiName(final String jndiName) {
      this.jndiName = jndiName;
    }

    public void setName(String name) {
	  this.name = name;
    }
	
}
