/*
 * Callback that, when a message arrives, looks up a service by the module id and name from its
 * ServiceReference and calls the configured method by name with the stored arguments, keeping the
 * return value for getResult. The message argument itself is not used; serviceReference,
 * methodName and args must be set beforehand. Subclasses hook around the call through beforeInvoke
 * and afterInvoke.
 */
package com.zaltero.frame.proxy;

import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.service.CallbackInterface;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.utils.AppRuntimeException;

import java.beans.Expression;
import java.lang.reflect.InvocationTargetException;
import java.util.logging.Logger;

public class MethodInvocationCallback<T> implements CallbackInterface<T> {
    private static final long serialVersionUID = 4979587291790707399L;
    final static Logger logger = Logger.getLogger(MethodInvocationCallback.class.getName());
	protected ServiceReference serviceReference;
	protected String methodName;
	protected Object[] args;
	
	private Object result = null;
	
	public MethodInvocationCallback() {
		super();
	}

	public void onError(T argument, Exception exception) {
		logger.warning("Exception during calling InvocationCallback.onMessage " + exception);
	}

	
	public void onMessage(T argument) {
    	// The lookup sits outside the try, so a lookup failure is neither wrapped nor followed by
    	// afterInvoke.
    	Object service = ServiceLocator.getService(serviceReference.getModuleId(),
                serviceReference.getName());
    	
		try {
			beforeInvoke();
			Expression expression = new Expression(service, methodName, args);
			// If getValue throws, result keeps its value from any earlier call.
			result = expression.getValue();
		} catch (Exception e) {
			Throwable t = e;
			if (e instanceof InvocationTargetException) {
				t = e.getCause();
			}
			logger.warning("Exception during calling InvocationCallback.onMessage " + t);
			throw new AppRuntimeException(t);
		} finally {
			afterInvoke();
		}
	}
	
	protected void beforeInvoke () {
		
	}
	
	protected void afterInvoke () {
		
	}
	
	public Object getResult() {
		return result;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public void setArgs(Object[] args) {
		this.args = args;
	}

	public void setServiceReference(ServiceReference serviceReference) {
		this.serviceReference = serviceReference;
	}
}
