package com.zaltero.app.web;

import com.zaltero.common.exception.InvalidServiceRequestException;

import java.io.IOException;
import java.util.logging.Logger;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <p>
 * This servlet is responsible for processing any request involving a
 * <code>com.zaltero.common.IServiceRequest</code> and redirecting
 * all other requests to the index page.
 * </p>
 */
public class ControllerServlet extends HttpServlet
{
    /** Logger for error messages. */
    private static final Logger logger = Logger.getLogger(ControllerServlet.class.getName());

    /** Debugging switch for error logging. */
    private static final boolean  ERROR_DEBUG = false;

	/** Object to process requests and request individual services. */
	private IHttpRequestHandler httpHandler = null;

   /**
	 * Perform operations needed upon initiation of the servlet.
	 *
    * @param _config The servlet configuration
	 */
   public void init(ServletConfig _config) throws ServletException
   {
      super.init(_config);
   }

	/**
	 * Process an HTTP get request. This delegates to doPost.
	 *
	 * @param _request The HTTP request object
	 * @param _response The HTTP response object that processing results will be sent to
	 * @exception javax.servlet.ServletException If the request can not be handled
	 * @exception java.io.IOException Invalid Object type specified
	 */
	public void doGet(HttpServletRequest _request, HttpServletResponse _response) throws ServletException, IOException
	{
		this.doPost(_request, _response);
	}

	/**
	 * <p>
	 * Process an HTTP post request.
	 * </p>
	 * <p>
	 * This determines if the request is that of a Pmf specific request and redirects
	 * processing to other classes if applicable.
	 * </p>
	 *
	 * @param _request The HTTP request object
	 * @param _response The HTTP response object that processing results will be sent to
	 * @exception javax.servlet.ServletException If the request can not be handled
	 * @exception java.io.IOException Invalid Object type specified
	 */
	public void doPost(HttpServletRequest _request, HttpServletResponse _response) throws ServletException, IOException
	{
		String application = _request.getPathInfo();

		if(application != null && application.length() > 0)
		{
			IHttpResponseHandler reponseHandler = null;
			Object result = null;
			try
			{
				if(application.equals("/serviceRequest"))
				{
					IHttpRequestHandler handler = getHttpRequestHandler();
					reponseHandler = (IHttpResponseHandler) handler;
					result = handler.processRequest(_request, getServletContext());
				}
				else
				{
					_response.sendRedirect(getRedirectPath( _request, _response ));
				}
			}
			catch(InvalidServiceRequestException isrE)
			{
				logger.fine("Non-configured application or invalid service request encountered: " + application);
			}
			catch(Exception e)
			{
				result = e;
			}

			if ( reponseHandler != null )
			{
				reponseHandler.sendResponse( _response, result );
			}
		} //end if incoming request has application information
	} //end doPost()

	/**
	 * Retrieve the HTTP request handler to process the request.
	 *
	 * @return The HTTP request handler. By default this is HttpRequestHandler
	 */
	protected IHttpRequestHandler getHttpRequestHandler()
	{
		if(httpHandler == null)
		{
			httpHandler = new HttpRequestHandler();
		}
		return httpHandler;
	}

	/**
	 * Set the HttpRequestHandler to use.
	 *
	 * @param _httpHandler The IHttpRequestHandler to use
	 */
	protected void setHttpRequestHandler(IHttpRequestHandler _httpHandler)
	{
		httpHandler = _httpHandler;
		if(httpHandler == null)
		{
			getHttpRequestHandler();
		}
	}

	/**
	 * This method provides the redirect path for all invalid requests:
	 * the index page under the context path of the application.
	 *
	 * @param _request The HTTP request object.
	 * @param _response The HTTP response object.
	 */
	protected String getRedirectPath(HttpServletRequest _request, HttpServletResponse _response)
	{
		return _request.getContextPath()+"/index.html";
	}

} //end ControllerServlet class
