package com.zaltero.frame.service;

import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.proxy.GenericSOProxy;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Hands out services from the target factory wrapped in JDK dynamic proxies, each with a new
 * GenericSOProxy as its handler. Proxy constructors are cached by the service's fully qualified
 * name.
 */
public class ProxyPrototypeServiceFactory implements ProxyServiceFactoryInterface, ValidationInterface<ServiceConfiguration>{

	public static final String _classRevision_ = "$Revision: #1 $";
	private ServiceFactoryInterface targetFactory = null;
	private List additionalInterfaces = new LinkedList();
	private String targetFactoryName = null;
	/**
	 * Hashtable rejects null keys, so a configuration with a null FQ name fails here with a
	 * NullPointerException.
	 */
	private Map<String, CachedProxy> cachedProxy = new Hashtable<String, CachedProxy>();
	private int counter = 0;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.zaltero.frame.service.ServiceFactoryInterface#getService(com.zaltero
	 * .frame.configuration.ServiceConfiguration)
	 */
	public Object getService(ServiceConfiguration config) {
		GenericSOProxy invocationHandler = new GenericSOProxy(config, targetFactory);
		// The proxy class is cached per service. The counter is used by tests.
		CachedProxy proxy = cachedProxy.get(config.getFQName());
		// The interface set is fixed on first use of a name. Later changes to additionalInterfaces
		// only apply after removeService drops the entry.
		if(proxy == null) {
			proxy = new CachedProxy(config);
			cachedProxy.put(config.getFQName(), proxy);
		}
		// This happens only with no additional interfaces and a service class that declares none
		// itself. The target's object is then returned unwrapped and the counter is not increased.
		if(!proxy.hasProxyInterfaces()) {
			// no interfaces to proxy. Delegate to the target factory.
			return targetFactory.getService(config);
		}
		Object result = proxy.generate(invocationHandler);
		counter++;
		return result;
	}

	/**
	 * @param additionalInterfaces
	 *            The additionalInterfaces to set.
	 */
	public void setAdditionalInterfaces(List additionalInterfaces) {
		// Each call appends to the existing list and does not replace it. A name listed twice
		// gives a duplicate interface, which makes Proxy.getProxyClass fail later.
		Iterator i = additionalInterfaces.iterator();
		while (i.hasNext()) {
			String additionalInterfaceName = (String) i.next();
			try {
				Class serviceInterface = Class.forName(additionalInterfaceName);
				this.additionalInterfaces.add(serviceInterface);
			} catch (ClassNotFoundException e) {
				// The first unknown name stops the loop, but names resolved before it stay in the
				// list.
				throw new ServiceFactoryException("ProxyPrototypeServiceFactory: interface "
						+ additionalInterfaceName + " not found", e);
			}

		}
	}

	/**
	 * @return Returns the additionalInterfaces.
	 */
	public List getAdditionalInterfaces() {
		return additionalInterfaces;
	}

	/**
	 * Null is returned because the proxied interfaces differ per configuration.
	 */
	public String getInterface() {
		// In the case of the proxy service we can actually not do better than
		// this.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.zaltero.frame.service.ProxyServiceFactoryInterface#getTargetFactory
	 * ()
	 */
	public ServiceFactoryInterface getTargetFactory() {
		return targetFactory;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.zaltero.frame.service.ProxyServiceFactoryInterface#setTargetFactory
	 * (ServiceFactoryInterface)
	 */
	public void setTargetFactory(ServiceFactoryInterface targetFactory) {
		this.targetFactory = targetFactory;
	}

	/**
	 * For testing. Find out how many proxies getService has generated.
	 * 
	 * @return Returns the counter.
	 */
	public int getCounter() {
		return counter;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.zaltero.frame.service.ProxyServiceFactoryInterface#getTargetFactoryName
	 * ()
	 */
	public String getTargetFactoryName() {
		return targetFactoryName;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.zaltero.frame.service.ProxyServiceFactoryInterface#setTargetFactoryName
	 * (java.lang.String)
	 */
	public void setTargetFactoryName(String targetFactoryName) {
		this.targetFactoryName = targetFactoryName;
	}

	protected void preValidate(ServiceConfiguration config) {
	// hook method for subclasses
	}

	/**
	 * Overrides should call super, or the target factory's own validation is skipped.
	 */
	protected void postValidate(ServiceConfiguration config) {
		// let the target factory validate the configuration as well
		if (targetFactory instanceof ValidationInterface) {
			((ValidationInterface)targetFactory).validate(config);
		} 
	}

	/**
	 * Final so the order stays fixed: pre hook, generic checks, post hook. Subclasses extend
	 * validation only through the hooks.
	 */
	public final void validate(ServiceConfiguration config) throws ValidationException {
		// preValidation hook for subclasses
		preValidate(config);
		// validation for this class
		try {
			ServiceValidatorHelper.genericValidate(config);
		} catch (ServiceConfigurationException e) {
			throw new ValidationException(e);
		}
		// postValidation hook for subclasses
		postValidate(config);
	}
	
	public void removeService(ServiceConfiguration config) {
		cachedProxy.remove(config.getFQName());
	}

	private class CachedProxy {
	    private Class[] interfaces;
		private Constructor constructor;

		public CachedProxy(ServiceConfiguration config) {
			Class serviceClass = config.getServiceInterface();
			if(serviceClass == null) {
				serviceClass = config.getServiceClass();
			}
			// For a class only its directly declared interfaces are used, not those of
			// superclasses. Example: 2 additional interfaces and a class declaring 3 give an array
			// of 5, with the class's own interfaces at indexes 2 to 4.
			Class[] ownInterfaces = serviceClass.isInterface() ? new Class[] { serviceClass} :serviceClass.getInterfaces();
			interfaces = new Class[additionalInterfaces.size() + ownInterfaces.length];
			additionalInterfaces.toArray(interfaces);
			System.arraycopy(ownInterfaces, 0, interfaces, additionalInterfaces.size(), ownInterfaces.length);
			// Throws IllegalArgumentException if an entry is not an interface, is repeated, or is
			// not visible from the configuration's class loader.
			Class proxyClass = Proxy.getProxyClass(config.getClassLoader(), interfaces);
			try {
				constructor = proxyClass.getConstructor(new Class[]{InvocationHandler.class});
			} catch(Exception e) {
				throw new ServiceFactoryException(e);
			}
        }

		public boolean hasProxyInterfaces() {
	        return interfaces.length > 0;
        }

		public Object generate(GenericSOProxy invocationHandler) {
			try {
            // A new proxy instance is made per call, while the proxy class is shared.
            return constructor.newInstance(new Object[]{invocationHandler});
            } catch(Exception e) {
            	throw new ServiceFactoryException(e);
            }
        }
	}
}
