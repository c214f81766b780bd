/*
 * Runs the inherited service call with a stored SecurityContext's site, user, activity and
 * read-only mode copied onto SecurityContext.instance(), and clears it afterwards and on error.
 */
package com.zaltero.frame.proxy;

import com.zaltero.frame.service.ext.SecurityContext;

public class SecuredMethodInvocationCallback<T> extends MethodInvocationCallback<T> {
    private static final long serialVersionUID = 1L;
    
    private SecurityContext securityContext;

	
    @Override
	protected void beforeInvoke() {
    	// securityContext must be set before onMessage, since it is read here with no null check.
    	SecurityContext.instance().setSite(securityContext.getSite());
    	SecurityContext.instance().setUserId(securityContext.getUserId());
    	SecurityContext.instance().setActivityId(securityContext.getActivityId());
    	SecurityContext.instance().setReadOnlyMode(securityContext.isReadOnlyMode());
		super.beforeInvoke();
	}

    @Override
	protected void afterInvoke() {
		// afterInvoke runs in the inherited finally block, so the clear happens whether the call
		// succeeded or failed.
		SecurityContext.instance().clear();
		super.afterInvoke();
	}
    
	@Override
	public void onError(T argument, Exception exception) {
		SecurityContext.instance().clear();
		super.onError(argument, exception);
	}

	public SecurityContext getSecurityContext() {
        return securityContext;
    }

    public void setSecurityContext(SecurityContext securityContext) {
        this.securityContext = securityContext;
    }
}
