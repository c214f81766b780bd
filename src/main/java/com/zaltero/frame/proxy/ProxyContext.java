package com.zaltero.frame.proxy;

import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.lang.reflect.Method;

public class ProxyContext implements MethodContext, Cloneable {
	public static final String _classRevision_ =
	 "$Revision: #1 $";

	private FactoryServiceInterface target;
	private ServiceReference reference;
	private Method method;
	private Object[] arguments;
	
	private InterceptorChain interceptorChain;

	public ProxyContext(FactoryServiceInterface target,
			ServiceReference reference) {
		this.target = target;
		this.reference = reference;
	}
	public InterceptorChain getInterceptorChain() {
		return interceptorChain;
	}
	public void setInterceptorChain(InterceptorChain interceptorChain) {
		this.interceptorChain = interceptorChain;
	}
	/**
	 * Each call hands off to the next interceptor, since the chain removes its head as it runs.
	 */
	public Object process() throws Throwable {
		return interceptorChain.process(this);
	}
	/**
	 * Resolved through the factory on each call, not held here.
	 */
	public Object getTarget() {
		return target.getService();
	}
    public Object clone() throws CloneNotSupportedException {
        // Shallow copy: target, reference and chain stay shared; method and arguments must be set
        // again.
        ProxyContext result = (ProxyContext)super.clone();
        // it is decided not to clone following fields, since they will be set by method params
        // and can be quite heavy
        // on the other hand there is not use of clone without seting method and interceptor chain
        result.method = null;
        result.arguments = null;
        return result;
    }
	public Method getMethod() {
		return method;
	}
	public void setMethod(Method method) {
		this.method = method;
	}
	public Object[] getArguments() {
		return arguments;
	}
	public void setArguments(Object[] arguments) {
		this.arguments = arguments;
	}
	
    public ServiceReference getServiceReference() {
        return reference;
    }
}
