package com.sap.me.frame;

import com.zaltero.frame.proxy.InterceptorInterface;
import com.zaltero.frame.proxy.ProxyContext;
import com.zaltero.frame.service.ext.SecurityContext;

public class CheckReadOnlyModeInterceptor implements InterceptorInterface
{
    /**
     * Read-only mode throws before process() is called, so the intercepted call never runs.
     */
    public Object intercept(ProxyContext a_context) throws Throwable
	{
        if (SecurityContext.instance().isReadOnlyMode()) 
            throw new ReadOnlyModeViolationException();
	    
		return a_context.process();
	}	// EOF public Object intercept(ProxyContext a_context) throws Throwable
}	// EOF public class CheckReadOnlyModeInterceptor implements InterceptorInterface
