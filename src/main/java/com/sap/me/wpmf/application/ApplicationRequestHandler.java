package com.sap.me.wpmf.application;

import com.sap.me.frame.Utils;
import com.sap.me.wpmf.FrameworkInitializationException;
import com.sap.me.wpmf.FrameworkRequestHandler;
import com.sap.me.wpmf.PodConfiguration;
import com.sap.me.wpmf.util.FacesUtility;

import java.util.Calendar;
import java.util.List;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public class ApplicationRequestHandler extends FrameworkRequestHandler {

	private ApplicationConfigurator configurator = null;
	
	@Override
	protected PodConfiguration getPodConfiguration(String sessionKey) throws FrameworkInitializationException {
		try {
			// Keys look like "podBeanName.time" (see getSessionKey). A key without '.' makes
			// substring throw, and that is rethrown as FrameworkInitializationException.
			String podBeanName = sessionKey.substring(0, sessionKey.indexOf("."));
			if(Utils.isBlank(podBeanName)){
				return null;
			}
			// Kept so that getPodConfigurationExceptions can collect this configurator's errors.
			configurator = new ApplicationConfigurator();
			return configurator.getPodConfiguration(podBeanName);
		} catch (FrameworkInitializationException fiX) {
			FacesUtility.log(fiX.getMessage(), fiX);
			throw fiX;
		} catch (Exception ex) {
			FacesUtility.log(ex.getMessage(), ex);
			throw new FrameworkInitializationException(ex);
		}
	}

	@Override
	protected List<Throwable> getPodConfigurationExceptions()
	{
		List<Throwable> exceptions = null;
		if(configurator != null) {
			exceptions = configurator.getExceptions();
			// Cleared so the same exceptions are returned only once.
			configurator = null;
		}
		return exceptions;
	}

	/**
	 * Gets the request parameter key that holds the pod id.
	 * By default this is the value "POD_ID" but can be overridden
	 * 
	 * @return the parameter key for the pod id
	 */
	protected String getPodRequestParameterKey()
	{
		return "POD_ID";
	}

	
	/**
	 * Gets the session key from the request.
	 * 
	 * By default, uses the request parameter "POD_ID" value but can be overridden to
	 * get the key a different way
	 * @param request the servlet request
	 * @param response the servlet response
	 * @return the key or null if key is blank or not found
	 */
	@Override
	protected String getSessionKey(ServletRequest request, ServletResponse response) {
		
		String podBeanName = FacesUtility.getRequestParameterValue(this.getPodRequestParameterKey());
		if(Utils.isBlank(podBeanName)){
			return null;
		}
		long time = Calendar.getInstance().getTimeInMillis();
		
		// For example, "MYPOD" at time 12345 gives "MYPOD.12345".
		return podBeanName + "." + Long.valueOf(time).toString();
	}
	
	@Override
	protected boolean isDuplicateRequest(String newKey, String previousKey)
	{
		if(Utils.isBlank(newKey) || Utils.isBlank(previousKey))
		{
			return false;
		}
		String newPodId = newKey.substring(0,newKey.indexOf("."));
		String previousPodId = previousKey.substring(0,previousKey.indexOf("."));
		if(Utils.isBlank(newPodId) || Utils.isBlank(previousPodId))
		{
			return false;
		}
		if(!newPodId.equals(previousPodId))
		{
			return false;
		}
		
		// The pod id is the text before the first '.' and the time is the text after the last '.'.
		// For "A.B.12345" the pod id is "A".
		String newPodTime = newKey.substring(newKey.lastIndexOf(".")+1);
		String previousPodTime = previousKey.substring(previousKey.lastIndexOf(".")+1);
		if(newPodTime == null || previousPodTime == null)
		{
			return false;
		}
		// A non-numeric time suffix throws NumberFormatException.
		long newTime = Long.valueOf(newPodTime).longValue();
		long previousTime = Long.valueOf(previousPodTime).longValue();
		
		// The absolute value makes key order irrelevant. Times 1000 and 4500 differ by 3500, which
		// counts as a duplicate. Times 1000 and 4501 do not.
		long milliseconds = Math.abs(newTime - previousTime);
		
		if(milliseconds <= 3500) // requests for the same pod within 3.5 seconds are duplicates
		{
			return true;
		}
		
		return false;
	}

}
