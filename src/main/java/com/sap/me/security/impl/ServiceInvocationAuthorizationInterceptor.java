/*
 * Runs a permission check before each proxied service call and lets the call proceed only if the
 * check passes. intercept builds a request whose permission name comes from the service name and
 * whose value is the method name, adds the current user, and has the user authorization service
 * (looked up by name on every call) validate it. Only after validation returns does
 * context.process() run. When validation throws, legacyException decides the form the exception
 * takes.
 */
package com.sap.me.security.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.security.internal.PermissionAuthorizationException;
import com.sap.me.security.internal.UserAuthorizationServiceInterface;
import com.sap.me.security.internal.ValidatePermissionForUserRequest;
import com.zaltero.frame.proxy.InterceptorInterface;
import com.zaltero.frame.proxy.ProxyContext;
import com.zaltero.frame.service.ServiceLocator;

/**
 * Interception point for AOP authorization checks.
 */
public class ServiceInvocationAuthorizationInterceptor implements InterceptorInterface {
	
	private String legacyException;

	/**
	 * Implements method interception.
	 */
	public Object intercept(ProxyContext context) throws Throwable {
		String serviceName = context.getServiceReference().getName();
	    String methodName = context.getMethod().getName();
	    
		//Check permission
	    UserAuthorizationServiceInterface service =  (UserAuthorizationServiceInterface) ServiceLocator.getService("com.sap.me.security$UserAuthorizationService");
	    ValidatePermissionForUserRequest request = new ValidatePermissionForUserRequest();
	    // For a service named Order this gives the permission name "ME.Service.Order". The method
	    // name is the value, so permissions are granted per method.
	    request.setPermissionName("ME.Service." + serviceName);
	    request.setPermissionValue(methodName);
	    request.setUserId( CommonMethods.getUserId() );
	    try
	    {
	    	service.validatePermissionForUser(request);
	    }
	    catch (PermissionAuthorizationException pae) //map legacy exception into BasicBOBeanException
	    {
	      // Putting the literal first sends an unset (null) flag to the rethrow branch. Only the
	      // exact string "true" turns on mapping.
	      if( "true".equals( legacyException ) )
	      {
	        // The mapper copies the exception's fields into a Data bag, which is sent along with
	        // the error code.
	        ClassMapper mapper = MapperFactory.instance().getMapper( pae.getClass(), "com.sap.me.common$ExceptionClassMapper" );
	        Data params = mapper.mapVOToData( pae );                
	        throw new BasicBOBeanException( pae.getErrorCode(), params );
	      }
	      else
	      {
	        throw pae;
	      }
	    }
	    catch (BusinessException be)
	    {
	       if( "true".equals( legacyException ) ){
	    	   // This branch handles business exceptions that the catch above does not match.
	    	   throw Exceptions.convert( be );
	       }
	       else{
	    	   throw be;
	       }
	    }

	    //proceed
		return context.process();
	}

	/**
	 * Sets the legacy exception mapping
	 * @param val
	 *   (String) "true" or "false"
	 */
	public void setLegacyException( String val )
	{
	  legacyException = val;
	}
}
