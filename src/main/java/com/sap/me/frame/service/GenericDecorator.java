/*
 * Wraps a proxied call with two optional strategies: the pre-strategy runs on the call's input,
 * then the call itself, then the post-strategy runs on the same input. Before it executes, the
 * post-strategy receives the call's result if it implements InvocationResultSetterInterface. Each
 * strategy is fetched from its factory on every call.
 */
package com.sap.me.frame.service;

import com.zaltero.frame.proxy.InterceptorInterface;
import com.zaltero.frame.proxy.ProxyContext;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.frame.service.StrategyInterface;

/**
 * Interceptor that runs optional strategies before and after the invocation.
 */
public class GenericDecorator
		implements InterceptorInterface {
	public static final String _classRevision_ = "$Revision$"; //$NON-NLS-1$

	/** Holds references to the strategies */
	private FactoryServiceInterface<StrategyInterface> preInvocationStrategy;
	private FactoryServiceInterface<StrategyInterface> postInvocationStrategy;

	public Object intercept( ProxyContext context ) throws Throwable {
		Object result = null;
		
		// The input is derived once, so both strategies see the same object.
		Object input = getInput( context.getArguments() );
		if ( preInvocationStrategy != null ) {
			preInvocationStrategy.getService().execute( input );
		}

		// If the call throws, the exception propagates and the post-strategy never runs.
		result = context.process();
		if ( postInvocationStrategy != null ) {
			StrategyInterface service = postInvocationStrategy.getService();
			if (service instanceof InvocationResultSetterInterface) {
			((InvocationResultSetterInterface) service).setResult(result);
			}
			service.execute( input );
		}

		return result;
	}

	
	protected Object getInput( Object[] arguments ) {
		// One argument gives that argument; zero or several arguments give the whole array, and a
		// null array gives null.
		Object input = ( arguments == null || arguments.length != 1 ) ? arguments : arguments[0];
		return input;
	}

	public void setPreInvocationStrategy( FactoryServiceInterface<StrategyInterface> preInvocationStrategy ) {
		this.preInvocationStrategy = preInvocationStrategy;
	}

	public void setPostInvocationStrategy(
			FactoryServiceInterface<StrategyInterface> postInvocationStrategy ) {
		this.postInvocationStrategy = postInvocationStrategy;
	}
}
