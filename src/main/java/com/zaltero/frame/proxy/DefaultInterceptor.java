/*
 * Ends the chain by reflectively calling the context's method on its target, and never calls
 * process again.
 */
package com.zaltero.frame.proxy;

public class DefaultInterceptor implements InterceptorInterface {
	public static final String _classRevision_ =
	 "$Revision: #1 $";

	public Object intercept(ProxyContext context)
		throws Throwable {
		return context.getMethod().invoke(context.getTarget(), context.getArguments());
	}

}
