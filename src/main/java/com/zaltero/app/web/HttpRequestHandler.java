package com.zaltero.app.web;

import com.zaltero.common.IServiceRequest;
import com.zaltero.common.IServiceResponse;
import com.zaltero.common.NullResponse;
import com.zaltero.common.ServiceResponse;
import com.zaltero.common.exception.BaseClientException;
import com.zaltero.common.exception.BaseException;
import com.zaltero.common.exception.InvalidServiceRequestException;
import com.zaltero.common.exception.ServiceRequestException;
import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.service.ServiceLocator;

import java.io.IOException;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.StreamCorruptedException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.servlet.ServletContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <p>
 * Default implementation of a request handler for serialized service objects sent over an HTTP connection.
 * </p>
 */
public class HttpRequestHandler implements IHttpRequestHandler, IHttpResponseHandler
{
	/** Logger for messages. */
	private static final Logger logger = Logger.getLogger(HttpRequestHandler.class.getName());

	/** Header content type for sending serialized objects. */
	private static final String SERIALIZED_OBJECT = "application/x-java-serialized-object";

	/** Classes a serialized request may carry: the request, the services' data objects and the value types they hold. */
	private static final ObjectInputFilter REQUEST_FILTER = ObjectInputFilter.Config.createFilter(
		"com.zaltero.**;com.sap.me.**;java.lang.*;java.util.*;java.math.*;java.sql.Date;java.sql.Timestamp;sun.util.calendar.ZoneInfo;"
		+ "javax.xml.namespace.QName;javax.xml.bind.JAXBElement*;javax.xml.datatype.*;org.apache.xerces.jaxp.datatype.*;"
		+ "com.sun.org.apache.xerces.internal.jaxp.datatype.*;com.ibm.icu.util.*;com.ibm.icu.impl.OlsonTimeZone;com.ibm.icu.impl.JavaTimeZone;!*");

	/** Parent of the public API services, the only services a request may call. */
	private static final ServiceReference PUBLIC_API_MARKER = new ServiceReference("com.sap.me.common", "BusinessServiceParent");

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
		throws ServiceRequestException, InvalidServiceRequestException, BaseException
	{
		Object result = null;
		try
		{
			Object reqObj = getObject(_request);

			if (reqObj == null)
			{
				throw new ServiceRequestException("Request object is null", "16722");
			}

			if(!(reqObj instanceof IServiceRequest))
			{
				throw new InvalidServiceRequestException("Request object is not a valid service request object.", "16723");
			}

			String serviceClassName = ((IServiceRequest)reqObj).getServiceClassName();

			if(serviceClassName == null)
			{
				throw new ServiceRequestException("Service class name is null", "16724", "null");
			}

			result = processServiceRequest((IServiceRequest)reqObj);
		}
		catch ( InvalidServiceRequestException ise )
		{
			throw ise;
		}
		catch(ServiceRequestException se)
		{
			throw se;
		}
		catch(BaseException hbE)
		{
			throw hbE;
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new ServiceRequestException("Exception occured processing request", "16726", e);
		}

		return result;
	}

	/**
	 * Process a IServiceRequest.
	 *
	 * @param _serviceRequest The service request
	 * @throws ServiceRequestException Request not processed properly
	 * @throws BaseException
	 */
	public Object processServiceRequest(IServiceRequest _serviceRequest)
		throws ServiceRequestException, BaseException
	{
		IServiceResponse serviceResponse = null;

		if (_serviceRequest.isLoggingEnabled())
		{
			serviceResponse = new ServiceResponse();
			serviceResponse.setRequestStart(_serviceRequest.getRequestStart());
			serviceResponse.setRequestEnd(System.currentTimeMillis());
		}

		Object result = null;
		String serviceClassName = null;

		try
		{
			serviceClassName = _serviceRequest.getServiceClassName();

			String methodName = _serviceRequest.getMethodName();

			Object[] params = _serviceRequest.getMethodParameters();

			int numParams = 0;

			if(params != null)
			{
				numParams = params.length;
			}

			Class serviceClass = Class.forName(serviceClassName);

			Method[] methods = serviceClass.getMethods();

			Method method = null;

			Class[] checkParams;

			for(int i = 0; i < methods.length; i++)
			{
				Method m = methods[i];
				if(m.getName().equals(methodName))
				{
					checkParams = m.getParameterTypes();

					if(checkParams.length == numParams)
					{
						boolean paramsMatch = true;

						if(numParams > 0)
						{
							paramsMatch = true;

							for(int j=0; j<numParams; j++)
							{
								if(params[j] != null)
								{
									if(!checkParams[j].isAssignableFrom(params[j].getClass()))
									{
										paramsMatch = false;
										break;
									}
								}
							}// end for j loop through params
						}// end checking for parameter matches.

						if(paramsMatch) // success
						{
							method = m;
							break;
						}
					}// end if check param length matches the calling params length
				}// end if method names are same
			}// end for i loop through methods

			if(method == null)
			{
				String[] plugs = { methodName, serviceClassName };
				throw new ServiceRequestException(methodName + " not found in "+serviceClassName, "16725", plugs);
			}

			if(!isPublicApiService(serviceClassName))
			{
				String[] plugs = { serviceClassName };
				throw new ServiceRequestException(serviceClassName + " is not a public API service", "16724", plugs);
			}

			Object service = getServiceInstance(serviceClass);

			if (_serviceRequest.isLoggingEnabled()) serviceResponse.setDelegateStart(System.currentTimeMillis());

			result = method.invoke(service, params);

			if (_serviceRequest.isLoggingEnabled())
			{
				serviceResponse.setDelegateEnd(System.currentTimeMillis());
				serviceResponse.setResponseObject(result);
				result = serviceResponse;
			}
		}
		catch(ServiceRequestException se)
		{
			throw se;
		}
		catch(BaseException hbE)
		{
			throw hbE;
		}
		catch(InvocationTargetException itE)
		{
			Throwable t = itE.getCause();
			if(t instanceof BaseException)
			{
				throw (BaseException)t;
			}

			if(t instanceof EJBException)
			{
				// Get the root cause exception, create a new exception
				// with its message and stack trace, and wrap that
				// in the service request exception.
				Throwable rootCauseEx = t.getCause();

				while(rootCauseEx != null)
				{
					t = rootCauseEx;
					rootCauseEx = t.getCause();
				}

				String msg = t.getMessage();
				if (msg == null || msg.trim().length() == 0)
					msg = t.getClass().getName();
				Exception clientEx = new Exception(msg);
				clientEx.setStackTrace(t.getStackTrace());
				throw new ServiceRequestException("Exception occured attempting to process "+serviceClassName, "16727", serviceClassName, clientEx);
			}
			else
			{
				// Runtime exceptions are passed on to the client as they are;
				// client exceptions with key 101 are wrapped in a runtime exception.
				if(t instanceof RuntimeException)
					throw (RuntimeException)t;

				if ( t instanceof BaseClientException )
				{
					String key = ((BaseClientException)t).getKey();
					if ( key != null && key.equals("101") )
					{
						RuntimeException rtEx = new RuntimeException( t );
						throw rtEx;
					}
				}

				throw new ServiceRequestException("Exception occured attempting to process "+serviceClassName, "16727", serviceClassName, t);
			}
		}
		catch(Exception e)
		{
			if ( e instanceof BaseException )
				throw (BaseException)e;
			else
				throw new ServiceRequestException("Exception occured attempting to process "+serviceClassName, "16727", serviceClassName, e);
		}

		return result;
	}

	/**
	 * Send the response to the client. This method assumes that the response object
	 * is an instance of java.io.Serializable if the object is not null.
	 *
	 * @param _response The HTTPServletResponse response stream
	 * @param _responseObject The response information serialized.
	 */
	public void sendResponse(HttpServletResponse _response, Object _responseObject)
	{
		Object responseobject = _responseObject;

		if( responseobject != null )
		{
			// if the response object is an instance of ServiceResponse, we need
			// to set response start so the client can decode all the
			// timing for logging.
			if ( responseobject instanceof IServiceResponse )
			{
				IServiceResponse sResponse =  (IServiceResponse)responseobject;
				sResponse.setResponseStart(System.currentTimeMillis());
			}
		}

		if(responseobject == null)
		{
			responseobject = new NullResponse();
		}
		_response.setContentType(SERIALIZED_OBJECT);
		ServletOutputStream ostream = null;
		ObjectOutputStream out = null;
		try
		{
			ostream = _response.getOutputStream();
			out = new ObjectOutputStream(ostream);
			out.writeObject(responseobject);
			out.flush();
		}
		catch(InvalidClassException icE)
		{
			logger.fine(icE.getMessage());
		}
		catch(NotSerializableException nsE)
		{
			logger.fine(nsE.getMessage());
		}
		catch(IOException ioE)
		{
			logger.fine(ioE.getMessage());
		}
		finally
		{
			try
			{
				if (out != null) out.close();
				if (ostream != null) ostream.close();
			}
			catch(Exception ex)
			{
				logger.severe("Exception: " + ex.getMessage());
			}
		}
	}

	/**
	 * This method handles any serialization or parameter setup for request objects.
	 * If the request is not a serialized object request, a map of request
	 * parameters will be returned, otherwise the serialized object request will be returned.
	 *
	 * @param _request The HTTPServlet request stream information
	 * @return The deserialized request object or a Map of HTTP post parameters
	 * @throws StreamCorruptedException The stream has been lost somehow
	 * @throws OptionalDataException Input stream information is not an object
	 * @throws IOException Input stream exception
	 * @throws ClassNotFoundException Retrieving from an Input stream stored serialized object type request the object class type failed
	 */
	protected Object getObject(HttpServletRequest _request)
		throws StreamCorruptedException, OptionalDataException, java.io.IOException, ClassNotFoundException
	{
		if(SERIALIZED_OBJECT.equals(_request.getContentType()))
		{
			ObjectInputStream in = new ObjectInputStream(_request.getInputStream());
			in.setObjectInputFilter(REQUEST_FILTER);
			return in.readObject();
		}
		else
		{
			Map map = getParameterMap(_request);
			return map;
		}
	}

	/**
	 * Based upon the key name set as a parameter name for posts, build
	 * a map of parameter keys and values for the post.
	 *
	 * @param _request The HTTPServletRequest request stream information
	 * @return The Map of HTTP post parameters
	 */
	protected Map getParameterMap(HttpServletRequest _request)
	{
		Enumeration enm = _request.getParameterNames();
		String key = null;
		String val = null;
		HashMap map = new HashMap();
		while(enm.hasMoreElements())
		{
		  key = (String)enm.nextElement();
		  val = _request.getParameter(key);
		  map.put(key, val);
		}
		return map;
	}

	/**
	 * Whether the class is the class of a configured public API service.
	 *
	 * @param _serviceClassName The service class name
	 * @return true if a service whose parent is the public API marker has this class
	 */
	protected boolean isPublicApiService(String _serviceClassName)
	{
		for(ServiceConfiguration config : ServiceLocator.getConfigurationRegistry().getAllConfigurations())
		{
			if(_serviceClassName.equals(config.getClassName()) && PUBLIC_API_MARKER.equals(config.getParentReference()))
				return true;
		}
		return false;
	}

	/**
	 * Create a new instance of the service class.
	 *
	 * @param _serviceClass The service class instance
	 * @return The instance of a service
	 */
	protected Object getServiceInstance(Class _serviceClass)
        throws InstantiationException, IllegalAccessException
	{
	    return _serviceClass.newInstance();
	}
}//end HttpRequestHandler
