/*
 * Creates worker objects by reflection, letting a properties resource remap a service's configured
 * name to a different class. setWorkerMapPropertyFile loads mappings into one static Properties
 * shared by all factory instances, so it must run before getService for those mappings to apply.
 * Later loads add keys or overwrite earlier ones.
 */
package com.sap.me.frame;

import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.service.ServiceFactoryException;
import com.zaltero.frame.service.ServiceFactoryInterface;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Creates worker instances, optionally mapping the configured class name to
 * another class.
 */
public class WorkerFactory implements ServiceFactoryInterface {
	public static final String _classRevision_ = "$Revision$";

	/**
	 * Static, so a mapping loaded through any instance affects every instance.
	 */
	private static Properties properties = new Properties();

	/**
	 * Sets the file containing mappings from Worker class name to a different
	 * class name.
	 * @param workerMapPropertyFile file containing mappings
	 */
	public void setWorkerMapPropertyFile(String workerMapPropertyFile) {
		if (workerMapPropertyFile == null)
			return;
		// A relative path resolves against this class's package. A resource that does not exist is
		// skipped without error.
		InputStream is = getClass().getResourceAsStream(workerMapPropertyFile);
		try {
			if (is != null) {
				properties.load(is);
			}
		} catch (IOException e) {
			throw new ServiceFactoryException(e);
		} finally {
			if (is != null)
				try {
					is.close();
				} catch (IOException e) {
					// A failure to close is only traced, so a successful load still stands.
					Utils.traceMsg(e);
				}
		}
	}

	@Override
	public Object getService(ServiceConfiguration config) throws ServiceFactoryException {
		String clsName = config.getClassName();
		// The key is the service name, not its class. A service named Foo with class a.B and the
		// mapping Foo=c.D yields a new c.D.
		String mappedClass = properties.getProperty(config.getName());
		if (mappedClass != null) {
			clsName = mappedClass;
		}
		try {
			Class cls = Class.forName(clsName);
			// Needs an accessible no-argument constructor. Every call returns a new instance.
			return (cls.newInstance());
		}
		catch (ClassNotFoundException e) {
			Utils.traceMsg(e);
			// The thrown exception carries only this message, which names the class actually
			// tried, possibly the mapped one.
			String message = "Cannot find worker class: %CLASS%";
			message = Utils.replaceParameters(new Data("CLASS", clsName), message);
			throw new ServiceFactoryException(message);
		}
		catch (IllegalAccessException e) {
			Utils.traceMsg(e);
			String message = "Cannot access worker class: %CLASS%";
			message = Utils.replaceParameters(new Data("CLASS", clsName), message);
			throw new ServiceFactoryException(message);
		}
		catch (InstantiationException e) {
			Utils.traceMsg(e);
			String message = "Cannot instantiate worker class: %CLASS%";
			message = Utils.replaceParameters(new Data("CLASS", clsName), message);
			throw new ServiceFactoryException(message);
		}
	}

	@Override
	public void removeService(ServiceConfiguration config) {
	}
}
