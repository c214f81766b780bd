package com.zaltero.app.web;

import com.zaltero.common.IServiceRequest;
import com.zaltero.common.exception.BaseException;
import com.zaltero.common.exception.InvalidServiceRequestException;
import com.zaltero.common.exception.ServiceRequestException;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * <p>
 * Interface for implementations that process requests and respond to clients over
 * HTTP connections.  HTTP service requests typically occur over Servlet connections.
 * </p>
 *
 */
public interface IHttpRequestHandler
{
	/**
	 * Process an HTTP request.
	 *
	 * @param _request The HTTPservlet request
	 * @param _sc The Servlet Context
	 * @throws ServiceRequestException Request not processed properly
	 * @throws InvalidServiceRequestException The request is not a known valid service request
	 * @throws BaseException
	 */
	public Object processRequest(HttpServletRequest _request, ServletContext _sc)
		throws ServiceRequestException, InvalidServiceRequestException, BaseException;

	/**
	 * Process a IServiceRequest.
	 *
	 * @param _serviceRequest The service request
	 * @throws ServiceRequestException Request not processed properly
	 * @throws BaseException
	 */
	public Object processServiceRequest(IServiceRequest _serviceRequest)
		throws ServiceRequestException, BaseException;


}//end IHttpRequestHandler
