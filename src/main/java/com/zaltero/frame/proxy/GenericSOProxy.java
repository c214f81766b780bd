/*
 * Dynamic-proxy handler that sends each call either straight to a lazily created target or, when
 * ChainPrototypeHelper returns a chain for the method name and configuration, through that chain.
 * The nested TargetFactoryService caches the target and is also the FactoryServiceInterface placed
 * in each ProxyContext, so interceptors reach the same object. A RuntimeException, including one
 * thrown by the target itself, drops the cached target and the method's chain before being
 * rethrown; other exceptions leave both in place.
 */
package com.zaltero.frame.proxy;

import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.service.ChainPrototypeHelper;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.frame.service.ServiceFactoryInterface;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 *         Generic InvocationHandler class that provides proxy functionality for
 *         SOService target service objects. Calls are passed through the
 *         interceptor chain configured for the invoked method, if any.<br>
 *         <br>
 *         It will dynamically obtain service target .
 */
public class GenericSOProxy implements InvocationHandler {
	public static final String _classRevision_ =
		 "$Revision: #1 $";
	protected TargetFactoryService targetService;

	public GenericSOProxy(ServiceConfiguration config,
			ServiceFactoryInterface targetFactory) {
		targetService = new TargetFactoryService(config, targetFactory);
	}

	public Object invoke(Object proxy, Method method, Object[] args)
			throws Throwable {
		InterceptorChain chain = ChainPrototypeHelper.getChain(method.getName(), targetService.getConfig());
		try {
			// Without a chain the call goes directly to the target, and the reflective wrapper is
			// removed so callers see the target's own exception.
			if (chain == null) {
				try {
					return method.invoke(targetService.getService(), args);
				} catch (InvocationTargetException ite) {
					throw ite.getTargetException();
				}
			} else {
				// InterceptorChain.process removes each interceptor as it runs, so the chain
				// handed over here is used up by this one call.
				ProxyContext pc = new ProxyContext(targetService, targetService.getServiceReference());
				pc.setMethod(method);
				pc.setArguments(args);
				pc.setInterceptorChain(chain);
				return chain.process(pc);
			}
		} catch (RuntimeException re) {
			// target object should be removed during next call
			// if runtime exception is thrown
			// removing chain as well
			targetService.removeTarget();
			ChainPrototypeHelper.removeChain(method.getName(), targetService.getConfig());
			throw re;
		}
	}

	public static class TargetFactoryService implements
			FactoryServiceInterface {
		protected ServiceConfiguration config;
		protected ServiceFactoryInterface targetFactory;
		protected Object target;

		public TargetFactoryService(ServiceConfiguration config,
				ServiceFactoryInterface targetFactory) {
			this.config = config;
			this.targetFactory = targetFactory;
		}

		/**
		 * Creates the target from the factory on first use and keeps returning it until
		 * removeTarget clears it.
		 */
		public Object getService() throws ServiceConfigurationException {
			if (target == null) {
				target = targetFactory.getService(config);
			}
			return target;
		}

		public void removeTarget() {
			target = null;
		}

		public ServiceReference getServiceReference() {
			return config.getServiceReference();
		}

		public ServiceConfiguration getConfig() {
			return config;
		}

		public ServiceFactoryInterface getTargetFactory() {
			return targetFactory;
		}
	}

}
