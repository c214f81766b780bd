/*
 * Links proxied data access calls to entity lifecycle callbacks. Before a call, it invokes the
 * decorator's on<Method> counterpart; after the call, it invokes the after<Method> one. Both are
 * found by name in a static cache of the decorator's public methods. Listener exceptions that are
 * DataAccessException pass through unchanged, while other causes and access failures become
 * DataAccessSystemException.
 */
package com.sap.me.frame.dao;

import com.sap.me.frame.Utils;
import com.zaltero.frame.proxy.AdviceInterceptor;
import com.zaltero.frame.proxy.MethodContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class EntityLifeCycleInterceptor extends AdviceInterceptor {
	static final Logger logger = Logger.getLogger(EntityLifeCycleInterceptor.class.getName());
	
	private EntityLifeCycleDecorator decorator = new EntityLifeCycleDecorator();
	private static Map<String, Method> methodCache = new HashMap<String, Method>();
	static {
		// only plain public methods (no bridge or synthetic methods)
		for (Method method : EntityLifeCycleDecorator.class.getDeclaredMethods()) {
			if(method.getModifiers() == Modifier.PUBLIC)
				methodCache.put(method.getName(), method);
		}
	}

	
	public void before(MethodContext context) {
		Method originalMethod = context.getMethod();
		// For example, a proxied create maps to onCreate and afterCreate, while load has no onLoad
		// in the decorator, so only afterLoad runs. The call's arguments are passed unchanged, so
		// the intercepted method must take exactly the decorator method's single parameter.
		Method targetMethod = methodCache.get("on" + Utils.capitilizeFirst(originalMethod.getName()));
		
		if(targetMethod != null) {
			try {
				targetMethod.invoke(decorator, context.getArguments());
			} catch (InvocationTargetException ite) {
				handleInvocationTargetException(ite);
			} catch (IllegalAccessException e) {
				throw new DataAccessSystemException(e);
			}
		}

	}

	/**
	 * Unwraps the reflective wrapper so that callers see the listener's own DataAccessException.
	 */
	private void handleInvocationTargetException(InvocationTargetException ite) {
		Throwable cause = ite.getCause();
		if(cause instanceof DataAccessException)
			throw (DataAccessException)cause;

		throw new DataAccessSystemException(cause);
	}

	@Override
	public Object after(MethodContext context, Object result) {
		Method originalMethod = context.getMethod();
		Method targetMethod = methodCache.get("after" + Utils.capitilizeFirst(originalMethod.getName()));
		
		if(targetMethod != null) {
			try {
				targetMethod.invoke(decorator, context.getArguments());
			} catch (InvocationTargetException ite) {
				handleInvocationTargetException(ite);
			} catch (IllegalAccessException e) {
				throw new DataAccessSystemException(e);
			}
		}

		// The proxied call's result is returned unchanged; after-callbacks cannot replace it.
		return result;
	}

	/**
	 * The repository whose listeners receive the callbacks.
	 */
	public void setDataAccessRepository(DataAccessRepositoryInterface dataAccessRepository) {
		decorator.setDataAccessRepository(dataAccessRepository);
	}

}
