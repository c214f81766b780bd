package com.sap.me.frame;

import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.service.ServiceFactoryException;
import com.zaltero.frame.service.ServiceFactoryInterface;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * This ServiceFactory creates worker instances for service configurations,
 * optionally mapping service names to other classes via a properties file.
 * */
public class WorkerFactory implements ServiceFactoryInterface {
	public static final String _classRevision_ = "$Revision: #1 $";
	
	/**
	 * The static table is shared by all factory instances; each loaded file adds to it and
	 * overrides matching keys.
	 */
	private static Properties properties = new Properties();
    public void setWorkerMapPropertyFile(String workerMapPropertyFile){
    	if (workerMapPropertyFile==null){
    		// do nothing
    		return;
    	}
    	// A relative path resolves against this class's package; a missing resource is silently
    	// ignored.
    	InputStream is= this.getClass().getResourceAsStream(workerMapPropertyFile);
    	try{
    		if (is!=null){
    			properties.load(is);
    		}
    	} catch (IOException e){
    		throw new ServiceFactoryException(e);
    	} finally {
    		if (is!=null){
    			try{
    				is.close();
    			} catch (IOException ignored){
    				// nothing to do
    			}
    		}
    	}    	
    }

	/**
     * creates an instance of the configured class, or of the class mapped
     * to the service name in the worker map properties
     * @param config the service configuration
     * @return a new instance of the worker class
     * */
	public Object getService(ServiceConfiguration config ) throws ServiceFactoryException {
		
		String clsName = config.getClassName();
		// A mapping found under the service name replaces the configured class name.
		String mappedClass =properties.getProperty(config.getName());
		if (mappedClass!=null) {
			clsName = mappedClass;
		}
		
		//load the class and get an instance of it
		try {
			Class cls = Class.forName(clsName);
			// The class needs an accessible no-arg constructor; every call returns a new instance.
			return cls.newInstance();
		} catch (ClassNotFoundException e) {
			// The original exception is only traced; the thrown exception carries just the
			// message.
			Utils.traceMsg(e);
			String message = "Cannot find worker class: %CLASS%";
			message = Utils.replaceParameters(new Data("CLASS", clsName), message);
			throw new ServiceFactoryException(message);
		} catch (IllegalAccessException e){
			Utils.traceMsg(e);
			String message = "Cannot access worker class: %CLASS%";
			message = Utils.replaceParameters(new Data("CLASS", clsName), message);
			throw new ServiceFactoryException(message);
		} catch (InstantiationException e){
			Utils.traceMsg(e);
			String message = "Cannot instantiate worker class: %CLASS%";
			message = Utils.replaceParameters(new Data("CLASS", clsName), message);
			throw new ServiceFactoryException(message);
		}
		
	}

	/**
	 * Nothing is released, since created workers are not tracked.
	 */
	public void removeService( ServiceConfiguration  config ){
		//do nothing
	}

}
