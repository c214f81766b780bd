/*
 * Runs XSRF token cleanup as an activity through the service injected by setService. Success is
 * logged at FINE.
 */
package com.sap.me.security.impl;

import com.sap.me.security.internal.XsrfTokenServiceInterface;
import com.zaltero.frame.service.ext.ActivityInterface;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Activity implementation for XSRF token Deletion Process.
 *
 */
public class XsrfTokenDeleteService 
	implements ActivityInterface<Object> 
{
	private static final long serialVersionUID = 1L;
	static private Logger logger = Logger.getLogger(XsrfTokenDeleteService.class.getName());
	
	private XsrfTokenServiceInterface service;

	public void execute(Object input) {
		try {
			// Invoke XSRF token deletion
			service.deleteXsrfTokens();
			logger.log(Level.FINE, "XsrfTokenDeletionProcess executed successfully");
		}
		catch (Exception e) {
			// Every exception is caught and logged here, so a failed cleanup never reaches the
			// caller. This includes the NullPointerException raised when setService was never
			// called.
			logger.log(Level.WARNING, "Exception in XsrfTokenDeletionProcess", e);
		}
	}
	
	public void setService(XsrfTokenServiceInterface service) {
		this.service = service;
	}
}
