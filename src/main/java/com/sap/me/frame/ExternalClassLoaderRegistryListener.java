package com.sap.me.frame;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**
 * <p>
 * Registers the web application's context class loader with the
 * central class loader registry on startup and removes it on shutdown.
 * </p>
 * <br><code>$Revision$</code>
 * 
 */
public class ExternalClassLoaderRegistryListener implements ServletContextListener  {
	public ExternalClassLoaderRegistryListener(){
	}
	
	public void contextDestroyed(ServletContextEvent sce) {
		ServletContext servletContext = sce.getServletContext();
		
		String contextPath = servletContext.getContextPath();
		
		ExternalClassLoaderRegistry.getInstance().removeEntry(contextPath);
	}
	
	public void contextInitialized(ServletContextEvent sce) {
		ServletContext servletContext = sce.getServletContext();
		
		String contextPath = servletContext.getContextPath();
		
		ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
		
		ExternalClassLoaderRegistry.getInstance().addEntry(contextPath, classLoader);	
	}
}
