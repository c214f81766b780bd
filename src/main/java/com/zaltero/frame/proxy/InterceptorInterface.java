package com.zaltero.frame.proxy;

/**
 * Call context.process() to reach the next interceptor; not calling it ends the invocation at this
 * one.
 */
public interface InterceptorInterface extends Cloneable {
    public static final String _classRevision_ = "$Revision: #1 $";
	/**
	 * Method that intercepts methods processing. During intercepting caller
	 * is allowed to do processing at it's own disgression and use
	 * process (ProxyContext) method to allow downstream processing
	 * 
	 * @param context Context of the methods invocation
	 * @return result of methods invocation
	 * @throws Throwable - exception thrown during processing
	 */
	Object intercept(ProxyContext context) throws Throwable;
}
