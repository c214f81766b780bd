package com.sap.me.frame.service;

import com.zaltero.frame.proxy.InterceptorInterface;
import com.zaltero.frame.proxy.ProxyContext;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.frame.service.StrategyInterface;

/**
 * Interceptor that replaces the invocation by a strategy, if one is configured.
 */
public class GenericProxy
		implements InterceptorInterface {

	/** Holds a reference to the strategy */
	private FactoryServiceInterface<StrategyInterface> invocationStrategy;

	/**
	 * With a strategy configured, the target method is never invoked, and the strategy's return
	 * value becomes the result.
	 */
	public Object intercept( ProxyContext context ) throws Throwable {
		if ( invocationStrategy == null ) {
			return context.process();
		}
		Object[] arguments = context.getArguments();
		Object input = getInput( arguments );
		return invocationStrategy.getService().execute( input );
	}

	/**
	 * @param arguments the invocation arguments
	 * @return the single argument, or the whole argument array otherwise
	 */
	protected Object getInput( Object[] arguments ) {
		// A single argument is unwrapped. Otherwise the array, whether null, empty or longer, is
		// passed as is.
		Object input = arguments;
		if ( arguments != null && arguments.length == 1 ) {
			input = arguments[0];
		}
		return input;
	}

	public void setInvocationStrategy( FactoryServiceInterface<StrategyInterface> invocationStrategy ) {
		this.invocationStrategy = invocationStrategy;
	}
}
