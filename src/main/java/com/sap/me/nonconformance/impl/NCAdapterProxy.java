/*
 * Intercepts proxied calls and sends them to a method of a configurable adapter object, unless the
 * call's activity asks for the legacy path. intercept finds the first Data argument and asks
 * useLegacyService whether the activity's execution options set USE_LEGACY_SERVICE to TRUE.
 * Otherwise it sets site and user on the ServiceContext and invokes the adapter method by name
 * with the legacy method's parameter types. The adapter object and method name must be set by
 * their setters before use.
 */
package com.sap.me.nonconformance.impl;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.activity.ActivityBOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.service.CommonMethods;
import com.zaltero.frame.proxy.DefaultInterceptor;
import com.zaltero.frame.proxy.MethodContext;
import com.zaltero.frame.proxy.ProxyContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NCAdapterProxy extends DefaultInterceptor {
	
	protected Object adapterService;
	protected String adapterMethodName;
	
	public Object intercept(ProxyContext context) throws Throwable{
		
		//Check for legacy service.
		Data inData = getDataFromContext(context);
		if (inData != null){
			// Without a Data argument the legacy check is skipped and the adapter path is tried.
			if (useLegacyService(inData)) return super.intercept(context);		
		}
		
		prepareContext(context);
		Method legacyMethod = context.getMethod();
		try {
			// The adapter method must match the intercepted method's parameter types exactly. If
			// there is no such method, the call falls back to the default interceptor.
			Method adapterMethod = adapterService.getClass().getMethod(adapterMethodName, legacyMethod.getParameterTypes());
			return adapterMethod.invoke(adapterService, context.getArguments());
		} catch (NoSuchMethodException ex) {
			return super.intercept(context);
		} catch (InvocationTargetException ex) {
			// Unwrapping rethrows the adapter's own exception instead of the reflection wrapper.
			throw ex.getTargetException();
		}
	}
	
	protected boolean useLegacyService(Data inData) throws BasicBOBeanException{
		String activityId = inData.getString("ACTIVITY", null);
		boolean useLegacyService = false;
		if (activityId == null) return useLegacyService;
		// ask for execution details for the activity ID in SFC execution
        ActivityBOInterface activityBO = (ActivityBOInterface) ServiceLocator.getService("ActivityBO");

        Data actData = activityBO.getExecDetails(new ActivityBOHandle(activityId));

        if (actData == null) {
            return useLegacyService;
        }

		Data optionData = (Data) actData.get("OPTION_DATA");

		// Rows are scanned to the end, so any matching row set to TRUE sets the flag. For example,
		// rows (USE_LEGACY_SERVICE, true) and (OTHER, x) give true, while a SETTING of FALSE or no
		// SETTING leaves false.
		for (int row = 0; optionData != null && row < optionData.size(); row++) {

			String optionKey = optionData.getString("EXEC_UNIT_OPTION", null, row);
			
            if ("USE_LEGACY_SERVICE".equals(optionKey)) {
            	String optionValue = optionData.getString("SETTING", "", row);
                if ("TRUE".equalsIgnoreCase(optionValue)) {
                	useLegacyService = true;
                }
            }
        }		
		return useLegacyService;
	}
	
	protected void prepareContext(ProxyContext context) throws BasicBOBeanException{
		String site = CommonMethods.getSite();
		String userRef = CommonMethods.getUserRef();
		// Site and user are taken from the Data argument only when the current context has no user
		// ref, and OWNER_GBO is preferred over USER_BO.
		if (userRef == null){
			Data inData = getDataFromContext(context);			
			if (inData != null){
				site = inData.getString("SITE", null);
				userRef = inData.getString("OWNER_GBO", null);				
				if (userRef == null) userRef = inData.getString("USER_BO", null);
			}
		}
		
		ServiceContext serviceCtx = ServiceContext.instance();
		// Null values are not written, so the existing context values stay in place.
		if (site != null) serviceCtx.setSite(site);
		if (userRef != null) serviceCtx.setUser(userRef);		
	}
	
	protected Data getDataFromContext(MethodContext context){
		for (int i = 0; i < context.getArguments().length; i ++){
			Object arg = context.getArguments()[i];
			if (arg instanceof Data) return (Data) arg;
		}
		return null;
	}
	
	public void setAdapterService(Object adapterService) {
		this.adapterService = adapterService;
	}

	public void setAdapterMethodName(String adapterMethodName) {
		this.adapterMethodName = adapterMethodName;
	}
}
