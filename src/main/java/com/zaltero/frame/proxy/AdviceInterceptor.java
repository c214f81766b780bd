/*
 * Wraps the rest of the interceptor chain in overridable hooks: before runs, the chain proceeds,
 * after may replace the result, and an Exception is passed to the closest onException overload and
 * then rethrown.
 */
package com.zaltero.frame.proxy;

import java.lang.reflect.Method;

public class AdviceInterceptor implements InterceptorInterface {
	public static final String _classRevision_ =
	 "$Revision: #1 $";

	public final Object intercept(ProxyContext  context) throws Throwable {
		Object result = null;
		
		before(context);
		try {
			result = context.process();
		
		} catch (Exception e) {
			Method onExceptionMethod = findExceptionHandler(e);
			onExceptionMethod.invoke(this, new Object[]{context, e});
			throw e;
		}
		result = after(context, result);
		return result;
	}

    /**
     * Climbs the exception's superclasses until getMethod finds a public
     * onException(MethodContext, thatClass). The Throwable overload below ends the search at the
     * latest; for example, a FileNotFoundException with only an IOException overload matches on
     * the second step.
     */
    private Method findExceptionHandler(Throwable e) {
        Class eClass = e.getClass();
        Class thisClass = getClass();
        Class[] paramTypes = new Class[]{MethodContext.class, null};
        Method handler = null;
        while (handler == null) {
            paramTypes[1] = eClass;
            try {
                handler = thisClass.getMethod("onException", paramTypes);
            } catch (NoSuchMethodException e1) {
                eClass = eClass.getSuperclass();
            }            
        }
        return handler;
	}

	public void onException (MethodContext context, Throwable e) {}
    
	public Object after (MethodContext context, Object invocationResult) {
		return invocationResult;
	}

	public void before(MethodContext context) {};
}
