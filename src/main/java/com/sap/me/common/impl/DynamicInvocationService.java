/*
 * Calls a service method that is chosen at run time by module, service and method name in each
 * request. invoke rejects services whose configured parent is not BusinessServiceParent, unless
 * non-public services are allowed. It then looks up the service and calls the method once per
 * request DTO through java.beans.Expression, collecting the results in order. invokeBatch runs
 * invoke for each request and builds one response per request, tagged with its service method id,
 * with collection results flattened. Failures are logged and rethrown: business exceptions as they
 * are, BasicBOBeanException after conversion, and anything else wrapped in
 * BusinessRuntimeException.
 */
package com.sap.me.common.impl;

import com.sap.me.common.DynamicInvocationServiceInterface;
import com.sap.me.common.ServiceInvocationRequest;
import com.sap.me.common.ServiceInvocationRequests;
import com.sap.me.common.ServiceInvocationResponse;
import com.sap.me.common.ServiceInvocationResponses;
import com.sap.me.common.VoidType;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.domain.BusinessValidationException;
import com.sap.me.frame.transitionutils.Exceptions;
import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.utils.ServiceUtils;

import java.beans.Expression;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;

public class DynamicInvocationService implements DynamicInvocationServiceInterface
{
    private static final String INVALID_SERVICE = "Invalid module-service %s/%s specified; only valid public API services are allowed.";
	private static final ServiceReference PUBLIC_API_MARKER = new ServiceReference("com.sap.me.common", "BusinessServiceParent");
	/**
	 * Starts as false and can only be changed through the package-private setter.
	 */
	private boolean allowNonPublicServices = false;

	public <T> Collection<T> invoke(ServiceInvocationRequest request) throws BusinessException, BusinessValidationException
	{
		ServiceReference serviceRef = new ServiceReference(request.getModuleId(), request.getServiceName());
		// The public-API check runs before the lookup, so a rejected service is never obtained.
		if (!this.allowNonPublicServices && !isPublicApiService(serviceRef))
			throw new BusinessRuntimeException(String.format(INVALID_SERVICE, request.getModuleId(), request.getServiceName()));
		
        Object service = ServiceLocator.getService(request.getModuleId(), request.getServiceName());
        Collection<T> result = new LinkedList<T>();
        // Each DTO is one method call. The first failure ends the whole invocation, and results
        // gathered so far are dropped.
        for (Object dto : request.getRequests())
        {
            try
            {
                Expression expression = getExpression(request, service, dto);
                Object serviceResult = expression.getValue();
                // Unchecked cast: the result is not checked against T.
                result.add((T)serviceResult);
            }
            catch(BusinessException be)
            {
                Utils.errorMsg(be);
                throw be;
            }
            catch(BasicBOBeanException bobex)
            {
                Utils.errorMsg(bobex);
                throw Exceptions.convert(bobex);
            }
            catch(Exception e)
            {
                Utils.errorMsg(e);
                throw new BusinessRuntimeException(e);
            }
        }
        return result;
	}

	private Expression getExpression(ServiceInvocationRequest request, Object service, Object dto)
    {
        Object[] argArray = null;
		// A DTO that is an Object[] is taken as the whole argument list, a VoidType means no
		// arguments, and any other single object is the only argument.
		if (dto != null && !(dto instanceof Object[]))
		{
			if (dto instanceof VoidType)
				argArray = new Object[] {};
			else
				argArray = new Object[] { dto };
		}
		else
			argArray = (Object[]) dto;
		
		// A method taking a single collection gets all arguments wrapped into one list
		Method[] methods = service.getClass().getMethods();
		// Only the first public method with the requested name is examined, and overloads are not
		// compared. If it takes one Collection, the arguments become a single list, so a DTO array
		// {a, b} is passed as one argument [a, b].
		for (Method method : methods)
		{
			if (method.getName().equals(request.getMethodName()))
			{
				Class<?>[] parameterTypes = method.getParameterTypes();
				if (parameterTypes != null && parameterTypes.length == 1 && Collection.class.isAssignableFrom(parameterTypes[0]))
				{
					argArray = new Object[] {Arrays.asList(argArray)};
				}
				break;
			}
		}
			
        // Expression chooses the actual method when getValue runs, from the name and the runtime
        // types of the arguments.
        return new Expression(service, request.getMethodName(), argArray);
    }

    public ServiceInvocationResponses invokeBatch(ServiceInvocationRequests requests) throws BusinessException, BusinessValidationException
	{
		ServiceInvocationResponses result = new ServiceInvocationResponses();
		for(ServiceInvocationRequest request: requests.getServiceInvocationRequest())
		{
			Collection<Object> invocationResult = invoke(request);
			ServiceInvocationResponse response = new ServiceInvocationResponse();
			ServiceReference serviceRef = new ServiceReference(request.getModuleId(), request.getServiceName());
			response.setServiceMethodId(ServiceUtils.getServiceMethodId(request.getMethodName(), serviceRef));
			for(Object resultItem: invocationResult)
			{
				// A result that is itself a collection is spread into the responses. Any other
				// result, null included, is added as one entry.
				if(resultItem instanceof Collection)
					response.getResponses().addAll((Collection)resultItem);
				else
					response.getResponses().add(resultItem);
			}
			result.getServiceInvocationResponse().add(response);
		}
		return result;
	}

	protected boolean isPublicApiService(ServiceReference serviceRef)
	{
		ServiceConfiguration serviceConfig = ServiceLocator.getConfigurationRegistry().getServiceConfiguration(serviceRef);
		// A service with no registered configuration is treated as not public.
		if (serviceConfig == null)
			return false;
		return PUBLIC_API_MARKER.equals(serviceConfig.getParentReference());
	}

	void setAllowNonPublicServices(boolean allowNonPublicServices)
	{
		this.allowNonPublicServices = allowNonPublicServices;
	}

}
