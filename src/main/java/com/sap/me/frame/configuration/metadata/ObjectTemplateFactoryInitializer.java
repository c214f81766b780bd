/*
 * Servlet listener that initializes the metadata factory when the web application starts; shutdown
 * does nothing.
 */
package com.sap.me.frame.configuration.metadata;

import com.zaltero.frame.service.ServiceLocator;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

public class ObjectTemplateFactoryInitializer implements ServletContextListener {

	/* (non-Javadoc)
	 * @see javax.servlet.ServletContextListener#contextInitialized(javax.servlet.ServletContextEvent)
	 */
	public void contextInitialized(ServletContextEvent servletContextEvent) {
		// Looks up the service by the name "ObjectTemplateFactory" and casts it, so that service
		// must implement ObjectTemplateFactoryInterface.
		ObjectTemplateFactoryInterface objectTemplateFactory = 
			(ObjectTemplateFactoryInterface)ServiceLocator.getService("ObjectTemplateFactory");
		objectTemplateFactory.initialize();
	}

	/* (non-Javadoc)
	 * @see javax.servlet.ServletContextListener#contextDestroyed(javax.servlet.ServletContextEvent)
	 */
	public void contextDestroyed(ServletContextEvent servletContextEvent) {
	}

}
