package com.sap.me.coral.core.util;

import com.sap.me.coral.core.controller.AppConfig;
import com.sap.me.coral.core.controller.ApplicationState;
import com.sap.me.coral.core.controller.BaseRequestWrapper;
import com.sap.me.coral.core.controller.DispatchException;
import com.sap.me.coral.core.controller.Dispatcher;
import com.sap.me.coral.core.controller.StateManager;
import com.sap.me.coral.core.model.DefaultForm;
import com.sap.me.coral.core.model.Form;
import com.sap.me.coral.core.view.component.taglib.Script;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.Localizable;
import com.sap.me.frame.LogUtils;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.security.validation.StringValidator;
import com.sap.me.security.internal.XsrfToken;
import com.sap.me.security.internal.XsrfTokenServiceInterface;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.system.common.ApplicationMessage;
import com.sap.me.system.common.ErrorMessage;
import com.sap.me.system.common.ItemMap;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.PageContext;

import org.apache.log4j.Logger;
import org.joda.time.DateTimeZone;

/**
 * Utility class for web applications
 * 
 */
public class WebUtils {

	/**
	 * All methods are static and write no static fields; only the constants below are shared.
	 */
	static Logger _logger = Logger.getLogger(WebUtils.class.getName());
	
	public static String _classRevision_ = "$Revision: #1 $";
	
	//Constants
	public static final String CR = System.getProperty("line.separator");
	
	/**
     * Slash
     */
    private static final String URL_PATH_SEPARATOR = "/";

	/**
	 * UTF-8 encoding type
	 */
    public static final String URL_ENCODING_TYPE_UTF_8 = "UTF-8";

    public static final DateFormatStyle DATE_FIELD_FORMAT_STYLE = DateFormatStyle.SHORT;
	    
    public static final DateFormatStyle DEFAULT_DATE_FORMAT_STYLE = DateFormatStyle.MEDIUM;

    public static final TimeFormatStyle DEFAULT_TIME_FORMAT_STYLE = TimeFormatStyle.MEDIUM;
    
    /** A big hammer for cases such as deletes - those cases that should be end of day */
    public static final String END_OF_DAY_SUFFIX = "_END_OF_DAY";
    
	/**
	 * Suffix used in local cache for caching the locale context of the
	 * client machine making the request.  
	 */
    public static final String LOCALE_CONTEXT_SUFFIX = "_LOCALE_CONTEXT";
      
    /**
	 * Name of the request parameter that carries the XSRF token. 
	 */
    public static final String XSRF_TOKEN_KEY = "FORM_ID";

    /**
     * Returns a formatted URL path based upon the current context.
     * 
     * @param req
     *            The servlet for which the context path will be added.
     * @param resp 
     * 		       The servlet response that will accept the URL.
     * @param resourcePath
     *            The resource path (e.g., servlet or JSP name, with or without
     *            a leading slash, or a URL beginning with http, https, or ftp)
     * @return The resource path prepended with a slash (if needed) and prepended
     *         with the context name (if needed), unless a URL is provided.
     */
    public static String buildResourceContextPath (final HttpServletRequest req,
			final HttpServletResponse resp, String resourcePath)
	{
		// Placeholders are expanded before the context is applied, so a URI built from %PROTOCOL%
		// ends up starting with http and is not prefixed.
		if (resourcePath != null && resourcePath.length() > 0)
        {
			resourcePath = replaceUriParameters(resourcePath, req);
        }
		return buildContextPath(req, resp, resourcePath);
	}
    
    /**
     * Returns a formatted URL path based upon the current context.
     * 
	 * @param req
     *            The servlet for which the context path will be added.
     * @param resp 
     * 		       The servlet response that will accept the URL.
     * @param path
     *            The path (e.g., servlet or JSP name, with or without a leading
     *            slash, or a URL beginning with http, https, or ftp)
     * @return The path prepended with a slash (if needed) and prepended with 
     *            the context name (if needed), unless a URL is provided.
     */
	public static String buildContextPath(final HttpServletRequest req,
			final HttpServletResponse resp, String path)
	{
		String retVal = path;
		
		// A null or empty path yields just the context path: "/app", or "" for the root context.
		if (retVal == null || retVal.length() == 0)
		{
			retVal = req.getContextPath();
		}
		else
		{
			// charAt(0) is reached only with a non-empty path.
			if (retVal.charAt(0) != '/')
			{
				StringBuffer sb = new StringBuffer(URL_PATH_SEPARATOR);
				sb.append(path);
				retVal = sb.toString();
			}
			
			if(!retVal.startsWith("/http") && !retVal.startsWith("/https") && !retVal.startsWith("/ftp") ) {
				retVal = req.getContextPath() + retVal;
			} else {
				//This has passed in the servlet context PLUS a domain, forget prepending the servlet context.
				retVal = retVal.substring(1);
			}
		}
		
		return retVal;
	}
	
	/**
	 * 
	 * @param ctx the servlet context
	 * @param key the dispatcher table attribute key
	 * @param target the target name to use to get the dispatcher
	 * @return An instance of <code>Dispatcher</code>
	 * @throws DispatchException if the dispatcher table or a dispatcher for
	 * the target could not be found, or the table entry is not a dispatcher
	 */
	public static Dispatcher getDispatcher(ServletContext ctx,
			String key,
			String target) throws DispatchException
	{
		Dispatcher disp = null;
		Object obj = null;

		try
		{
			Map map = (Map)ctx.getAttribute(key);

			if (map == null)
			{
				Data data = new Data("TABLE", key);
				throw new DispatchException(
						Utils.replaceParameters(data,
						"Could not locate dispatcher table=%TABLE%"));
			}
			else
			{
				obj = map.get(target);
				// The cast runs before the null check. A missing entry casts to null and is
				// reported below, while an entry of another type raises ClassCastException and is
				// reported with its class name.
				disp = (Dispatcher)obj;
				
				if (obj == null)
				{
					Data data = new Data("TABLE", key);
					data.put("TARGET", target);
					throw new DispatchException(
							Utils.replaceParameters(data,
					"Could not locate a dispatcher from dispatcher table=%TABLE% for target=%TARGET%"));

				}
			}
		}
		catch (ClassCastException cce)
		{
			throw new DispatchException("Object returned by getDispatcher() was the following type: " +
					obj.getClass().getName(), cce);
		}

		return disp;
	}
	
	/**
	 * Builds an ApplicationVO that contains a list of child parameters. These
	 * parameters are typically used by child process guides to send parameters
	 * to the activity window. Care must be taken with these parameters to
	 * prevent XSS.
	 * 
	 * @param request The current HTTP servlet request.
	 * @return The ApplicationVO (if any) that contains the child parameters.
	 */
	public static ApplicationVO processChildParameters(
			HttpServletRequest request) 
	{
		Form form = new DefaultForm();
		// The form's VO must be filled from the request first; the parser below reads
		// _CHILD_PARAMETERS from it.
		form.map(request);
		// When calling process child parameters with this signature, this 
		// will result in NO parameters being filtered.
		processChildParameters(form, null);
		return (ApplicationVO)form.getVO().getObject("_CHILD_PARAMETERS");
	}
	
	/**
	 * Builds an ApplicationVO that contains a list of child parameters. These
	 * parameters are typically used by child process guides to send parameters
	 * to the activity window. Care must be taken with these parameters to
	 * prevent XSS.
	 * 
	 * @param form The current form.
	 * @return The ApplicationVO (if any) that contains the child parameters.
	 */
	public static ApplicationVO processChildParameters(
			Form form) 
	{
		// When calling process child parameters with this signature, this 
		// will result in NO parameters being filtered.
		processChildParameters(form, null);
		return (ApplicationVO)form.getVO().getObject("_CHILD_PARAMETERS");
	}
	
	/**
	 * Builds an ApplicationVO that contains a list of child parameters. These
	 * parameters are typically used by child process guides to send parameters
	 * to the activity window.
	 * 
	 * @param form The current form.
	 * @param filteredParameters A collection of parameter names that should
	 * NOT be added to the ApplicationVO that is pushed back onto the form.
	 * A collection of parameter names (Strings) that should be filtered out 
	 * from the list of child parameters. In other words, the child parameters
	 * listed in this set will not be added to the client form.
	 * @return A hash map containing any parameters that were excluded from the
	 * result.
	 */
	public static Map processChildParameters(Form form,
			Collection filteredParameters)
	{
		Map excludedParams = null;
		// _CHILD_PARAMETERS arrives as a flattened string of NAME;VALUE pairs joined by "|". The
		// result goes back onto the same key as an ApplicationVO, but only when at least one pair
		// survives filtering. Otherwise the string value is left in place.
		String childParams = form.getVO().getValue("_CHILD_PARAMETERS");
		
		if (childParams != null && childParams.length() != 0)
		{
			// The "_CHILD_PARAMETERS" parameter is a flattened VO. The 
			// convention is: <PARAM_NAME1;PARAM_VALUE1|PARAM_NAME2;PARAM_VALUE2", etc.
			StringTokenizer st = new StringTokenizer(childParams, "|");  
			
			Map paramMap = new HashMap();
			while (st.hasMoreTokens()) 
			{
				boolean addParam = true;
				String param = st.nextToken();
				// Each token is split at its first ";" only, so a value may itself contain ";".
				// Tokens with no ";" or with an empty name (leading ";") are dropped. Example:
				// "A;1|B;x;y|A;2|;z|C" gives A=[1,2] and B="x;y"; ";z" and "C" are ignored.
				int paramSep = param.indexOf(";");
				if (paramSep > 0)
				{
					String paramKey = param.substring(0, paramSep);
					String paramVal = param.substring(paramSep+1, param.length());
					
					if (paramVal == null || paramVal.length() == 0)
					{
						paramVal = "";
					}
					
					// If we have a filtered parameter and this parameter is found in
					// the list, do not add this parameter to the resultant VO that is 
					// placed on the form.
					if (filteredParameters != null && filteredParameters.contains(paramKey))
					{
						addParam = false;
						
						// Keep track of the parameters we were asked to filter.
						// This makes post-processing easier. Some callers may need
						// this list of parameters without having to do pre-processing
						// against the complete list.
						if (excludedParams == null)
						{
							excludedParams = new HashMap();
						}
						// When a filtered name repeats, only its last value is kept here, because
						// HashMap.put overwrites. The method returns null when nothing was
						// filtered, and also when _CHILD_PARAMETERS is null or empty.
						excludedParams.put(paramKey, paramVal);
						
						if (_logger.isDebugEnabled())
						{
							_logger.debug("Filtered child parameter name=" + paramKey + ", value=" + paramVal);
						}
					}
					
					if (addParam)
					{
						List list = null;
						
						// A repeated name collects all of its values in arrival order. A name seen
						// once is later stored as a single value, and a name seen more than once
						// as a multi-value list.
						if (paramMap.containsKey(paramKey))
						{
							list = (List)paramMap.get(paramKey);
						}
						else
						{
							list = new ArrayList();
							paramMap.put(paramKey, list);
						}
					
						list.add(paramVal);
					}
				}
			}
			
			if (!paramMap.isEmpty())
			{
				ApplicationVO paramVO = new ApplicationVO();
				Iterator it = paramMap.keySet().iterator();
				String paramKey = null;
				List paramVals = null;
				
				while (it.hasNext())
				{
					paramKey = (String)it.next();
					paramVals = (List)paramMap.get(paramKey);
					
					if (paramVals.size() == 1)
					{
						// Just set the single value. In this case, with ApplicationVO,
						// this will have the same result as having a multi-value parameter
						// with only one element.
						paramVO.setValue(paramKey, (String)paramVals.get(0));
					}
					else
					{
						paramVO.setValues(paramKey, paramVals);
					}
				}
				
				form.getVO().setObject("_CHILD_PARAMETERS", paramVO);
				
				if (_logger.isDebugEnabled())
				{
					_logger.debug("Child parameters VO=" + paramVO);
				}
			}
		}
		
		return excludedParams;
	}
	
	/**
	 * Takes the request URI and builds the target URI, appending the request
	 * parameters when the keepParams flag is set.
	 * @param req
	 * @param keepParams
	 * @return
	 */
	public static final String buildURIForRedirect(HttpServletRequest req,
			boolean keepParams)
	{
		String URI = req.getRequestURI();
		StringBuffer targetURI = new StringBuffer(URI);

		if (keepParams)
		{
			// Only the first value of each parameter is carried over. "?" starts the first pair
			// and "&" the rest, in whatever order the request lists them. Example: /app/x with A=1
			// and B=2 gives /app/x?A=1&B=2.
			Enumeration paramEnum = req.getParameterNames();
			String paramName = null;
			String paramVal = null;
			boolean done = false;
			boolean doingFirstParam = true;
			
			while (paramEnum.hasMoreElements() && !done)
			{
				paramName = (String)paramEnum.nextElement();
				paramVal = req.getParameter(paramName);
				
				if (paramVal != null)
				{
					if (doingFirstParam)
					{
						targetURI.append("?");
						targetURI.append(paramName).append("=").append(encodeURLParamValue(paramVal));
						doingFirstParam = false;
					}
					else
					{
						targetURI.append("&").append(paramName).append("=").append(encodeURLParamValue(paramVal));
					}
				}
			}
		}

		if (_logger.isDebugEnabled())
		{
			_logger.debug("Request URI=" + URI);
			_logger.debug("Query string=" + req.getQueryString());
			_logger.debug("Returning URI=" + targetURI);
		}

		return targetURI.toString();
	}

	/**
	 * Returns the application state object associated with the given request. It is expected that
	 * the given <code>req</code> object contains a valid/active session and application state
	 * object otherwise null will be returned.
	 * 
	 * @param req
	 * @return
	 */
	public static final StateManager getAppState(HttpServletRequest req)
	{
		return getAppState(req, false);
	}
	
	/**
	 * Returns the application state object associated with the given request. It is expected that
	 * the given <code>req</code> object contains a valid/active session and application state
	 * object otherwise null will be returned.
	 * 
	 * @param req the current servlet request
	 * @param forceSessionLookup a flag that indicates to bypass the usage of any 
	 * branch state lookups and just use the session.
	 * @return the application state manager or null if not found.
	 */
	public static final StateManager getAppState(HttpServletRequest req,
			boolean forceSessionLookup)
	{
		StateManager retState = null;
		// Lookup order: APP_ID parameter, then APP_STATE attribute; null if neither is present.
		String appID = req.getParameter("APP_ID");
		if (appID == null)
		{
			appID = (String)req.getAttribute("APP_STATE");
			if (appID == null)
			{
				_logger.debug("Could not locate the appID as a request parameter or a request attribute.");
				return null;
			}
		}
		
		if (_logger.isDebugEnabled())
		{
			_logger.debug("Looking for application state with key=" + appID);
		}

		if (!forceSessionLookup)
		{
			// Look for a branch id on the request attributes first, then on
			// the request parameters.
	    	String branchID = (String)req.getAttribute("_BRANCH_ID");
	    	
	    	if (branchID == null)
	    	{
	    		branchID =  req.getParameter("_BRANCH_ID");
	    		if (_logger.isDebugEnabled())
	    		{
	    			_logger.debug("Obtained branch id=" + branchID + " from request parameter.");
	    		}
	    	}
	    	else
	    	{
	    		if (_logger.isDebugEnabled())
	    		{
	    			_logger.debug("Obtained branch id=" + branchID + " from request attribute.");
	    		}
	    	}
	    	
	    	if (branchID != null)
	    	{		
	    		// Start with base state first, then find the "right" branch below...
	    		retState = (StateManager)req.getSession().getAttribute(appID);
	    		
	    		if (retState != null)
	    		{
	    			// The branch is resolved from the base state stored under the app ID; with no
	    			// base state there is no branch lookup.
	    			retState = retState.getBranchAppState(branchID);
	    		}
	    		
				if (_logger.isDebugEnabled())
				{
					_logger.debug("Returning branched app state with key=" + branchID);
				}
	    	}
	    	else
	    	{
	    		retState = (StateManager)req.getSession().getAttribute(appID);
	    	}
	    }
		else
		{
			retState = (StateManager)req.getSession().getAttribute(appID);
		}
		
		// A state placed on the request under the same app ID is the fallback, for both the plain
		// and the branch lookup.
		if (retState == null)
		{
			retState = (StateManager)req.getAttribute(appID);
		}

		return retState;
	}

	/**
	 * Returns the application config associated with the current application state. It is expected that
	 * the given <code>req</code> object contains a valid/active session and application state
	 * object otherwise null will be returned.
	 * 
	 * @param req the current servlet request
	 * @return the application configuration or null if no application state was found or the
	 * app config has not been set on app state.
	 */
	public static final AppConfig getAppConfig(HttpServletRequest req)
	{
		AppConfig appConfig = null;
		ApplicationState appState = getAppState(req);
		
		if (appState != null)
		{
			appConfig = appState.getAppConfig();
		}
		
		return appConfig;
	}
	
	/**
	 * Returns the activity ID from the given servlet request. It is expected that
	 * the parameter <code>ACTIVITY_ID</code> exists in the request object and
	 * pertains to the activity the end-user is currently interacting with. If
	 * this parameter does not exist then this method will return null.
	 * 
	 * @param req the current servlet request
	 * @return the activity ID if found or null if not found in the request
	 */
	public static final String getActivityId(HttpServletRequest req) 
	{
		return req.getParameter("ACTIVITY_ID");
	}

	/**
	 * Removes the application state object from the session of the given request.
	 * It is expected that the given request object has a valid session and APP_ID
	 * parameter, otherwise this method has no effect.
	 * 
	 * @param req
	 */
	public static void removeAppState(HttpServletRequest req) 
	{
		String appID = req.getParameter("APP_ID");
		
		if (appID != null)
		{
			// Only the APP_ID parameter is used here, not the APP_STATE attribute that getAppState
			// also accepts. getSession() creates a session if none exists.
			req.getSession().removeAttribute(appID);
		}
	}

	/**
	 * Creates (and not initializes) an object given a class name and class loader.
	 * Uses Class.newInstance().
	 * 
	 * @param className
	 * @param classLoader
	 * @return
	 * @throws BusinessRuntimeException
	 */
	public static final Object createObj(String className,
			ClassLoader classLoader)
	{
		Object retObj = null;
		
		try
		{
			// Get the Class instance associated with the name, but let
			// us specify the class loader to be used...
			Class classObj = Class.forName(className, true, classLoader);

			// Call the zero-argument constructor.
			// This class must have a constructor taking zero arguments.
			retObj = classObj.newInstance();
		}
		catch (ClassNotFoundException cnfe)
		{
			throw new BusinessRuntimeException(cnfe);
		}
		catch (InstantiationException ie)
		{
			throw new BusinessRuntimeException(ie);
		}
		catch (IllegalAccessException iac)
		{
			throw new BusinessRuntimeException(iac);
		}
		
		return retObj;
	}
	
	/**
	 * Dumps all request header names and values for ease of debugging purposes
	 * and enumerates through the header name-value pairs and returns a string of
	 * the form:<br>
	 * [(headerName, headerValue), (headerName, headerValue), ...(headerName, headerValue)]
	 * @param req
	 * @return
	 */
	public static final String requestHeadersToString(HttpServletRequest req)
	{
		StringBuffer sb = new StringBuffer();
		
		sb.append("[");
		
		Enumeration headerNames = req.getHeaderNames();
		String headerName = null;
		String headerValue = null;
		
		while (headerNames.hasMoreElements())
		{
			sb.append("(");
			headerName = (String)headerNames.nextElement();
			// Only the first value of a repeated header is shown. Pairs are joined by "," with no
			// space.
			headerValue = req.getHeader(headerName);
			sb.append(headerName).append(", ").append(headerValue);
			sb.append(")");
			
			if (headerNames.hasMoreElements())
			{
				sb.append(",");
			}
		}
		sb.append("]");
		
		return sb.toString();
	}
	
	/**
	 * Dumps session attributes for ease of debugging purposes and enumerates
	 * through the session object and returns a string of the form:<br>
	 * {<br>
	 * objectClass1<br>
	 * (key1=value1)<br>
	 * (key2=value2)<br>
	 * ....<br>
	 * (keyN=valueN)<br>
	 * }
	 * 
	 * @param req
	 * @return
	 */
	public static final String sessionToString(HttpServletRequest req)
	{
		// getSession() creates a session if none exists.
		HttpSession session = req.getSession();
		
		StringBuffer sb = new StringBuffer();
		
		sb.append(CR);
		sb.append("{");
		sb.append(session.getClass().getName());
		sb.append(CR);
		
		Enumeration enumeration = session.getAttributeNames();
		Object value = null;
		String key = null;
		
		while (enumeration.hasMoreElements())
		{
			key = (String)enumeration.nextElement();
			value = session.getAttribute(key);
			sb.append("(" + key + "=" + value + ")");
			
			if (enumeration.hasMoreElements())
			{
				sb.append(CR);
			}
		}
		sb.append("}");
		
		return sb.toString();
	}
	
	/**
	 * Dumps request attributes and parameters for ease of debugging purposes 
	 * and enumerates through the request and returns a string of the form:<br>
	 * {<br>
	 * objectClass1<br>
	 * (attrKey1=attrValue1)<br>
	 * (attrKey2=attrValue2)<br>
	 * ....<br>
	 * (attrKeyN=attrValueN)<br>
	 * [paramName1: parm1V1, parm1V2, ..., parm1VN]<br>
	 * [paramName2: parm2V1, parm2V2, ..., parm2VN]<br>
	 * ...<br>
	 * [paramNameN: parmNV1, parmNV2, ..., parmNVN]<br>
	 * }
	 * 
	 * @param req the http servlet request.
	 * @return a string representation of this object based on the servlet 
	 * request argument.
	 */
	public static final String requestToString(HttpServletRequest req)
	{
		 return requestToString(req, false);
	}
	
	/**
	 * Dumps request attributes and parameters for ease of debugging purposes 
	 * and enumerates through the request and returns a string of the form:<br>
	 * {<br>
	 * objectClass1<br>
	 * (attrKey1=attrValue1)<br>
	 * (attrKey2=attrValue2)<br>
	 * ....<br>
	 * (attrKeyN=attrValueN)<br>
	 * [paramName1: parm1V1, parm1V2, ..., parm1VN]<br>
	 * [paramName2: parm2V1, parm2V2, ..., parm2VN]<br>
	 * ...<br>
	 * [paramNameN: parmNV1, parmNV2, ..., parmNVN]<br>
	 * }
	 * 
	 * @param req the http servlet request.
	 * @param html flag to indicate if HTML code should be returned
	 * @return a string representation of this object based on the servlet 
	 * request argument.
	 */
	public static final String requestToString(HttpServletRequest req, boolean html)
	{
		// CR is the platform separator, so plain-text dumps use "\r\n" on Windows and "\n"
		// elsewhere.
		String newLine = CR;
		
		if (html)
		{
			newLine = "<br>";
		}

		StringBuffer sb = new StringBuffer();
		
		sb.append(newLine);
		sb.append("{");
		sb.append(req.getClass().getName());
		sb.append(newLine);
		
		// Dump attributes...
		Enumeration enumeration = req.getAttributeNames();
		Object value;
		String key;
		
		while (enumeration.hasMoreElements())
		{
			key = (String)enumeration.nextElement();
			value = req.getAttribute(key);
			sb.append("(" + key + "=" + value + ")");
			
			if (enumeration.hasMoreElements())
			{
				sb.append(newLine);
			}
		}
		
		// Dump parameters...
		enumeration = req.getParameterNames();
		String[] values;
		
		while (enumeration.hasMoreElements())
		{
			key = (String)enumeration.nextElement();
			values = req.getParameterValues(key);
			sb.append(newLine);
			sb.append("[" + key + ": ");
			
			for (int i = 0; i < values.length; i++)
			{
				sb.append(values[i]);
				
				if (i < values.length -1)
				{
					sb.append(",");
				}
			}
			sb.append("]");
		}
		
		
		sb.append("}");
		
		return sb.toString();
	}

	/**
	 * Returns a string representation of the given servlet context instance. 
	 * This is useful for debugging purposes for viewing values associated with
	 * servlet context objects.
	 * <P>
	 * This returns a string of the form:<br>
	 * {<br>
	 * objectClass1<br>
	 * (attrKey1: attrValue1)<br>
	 * (attrKey2: attrValue2)<br>
	 * ....<br>
	 * (attrKeyN: attrValueN)<br>
	 * }<br>
	 * 
	 * @param context
	 * @return
	 */
	public static final String servletContextToString(ServletContext context)
	{
		StringBuffer sb = new StringBuffer();
		
		sb.append(CR);
		sb.append("{");
		sb.append(context.getClass().getName());
		sb.append(CR);
		
		Enumeration enumeration = context.getAttributeNames();
		Object value;
		String key;
		
		while (enumeration.hasMoreElements())
		{
			key = (String)enumeration.nextElement();
			value = context.getAttribute(key);
			sb.append("(" + key + ": " + value + ")");
			
			if (enumeration.hasMoreElements())
			{
				sb.append(CR);
			}
		}
		
		sb.append("}");
		
		return sb.toString();
	}
	
	/**
	 * Returns the serialized session size in bytes, formatted as a number.
	 * 
	 * @param req
	 * @return
	 */
	public static final String getSessionByteSize(HttpServletRequest req)
	{
		String sessionSize = null;
		NumberGlobalizationServiceInterface numberService = 
			(NumberGlobalizationServiceInterface)GlobalizationService.
				getAdminService("com.zaltero.globalization.NumberGlobalizationService");
		
		try
		{
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			// getSession(false) does not create a session; with none, a null reference is
			// serialized. The session and all its attribute values must be serializable, or the
			// IOException is rethrown unchecked.
			oos.writeObject(req.getSession(false));
			// The size is read before the streams are closed.
			int sessionBytes = baos.size();
			sessionSize = numberService.format(sessionBytes);
			baos.close();
			oos.close();
		}
		catch (IOException e)
		{
			throw new BusinessRuntimeException(e);
		}
		
		return sessionSize;
	}
	
	/**
	 * Reads a map of ApplicationMessage objects and localizes the message 
	 * components. Only the components that have a non-null propertyKey will
	 * be localized.
	 * 
	 * @param msgs
	 */
	public static void localizeApplicationMessages(Map msgs,
			HttpServletRequest req)
	{		
		if (msgs != null)
		{
			Iterator msgIt = msgs.keySet().iterator();
			String msgKey = null;
			ApplicationMessage appMsg = null;
			
			while (msgIt.hasNext())
			{
				msgKey = (String)msgIt.next();
				appMsg = (ApplicationMessage)msgs.get(msgKey);
				localizeApplicationMessage(appMsg, req);
			}
		}
	}
	
	public static void localizeApplicationMessage(ApplicationMessage appMsg,
			HttpServletRequest req)
	{
		ResourceBundleGlobalizationServiceInterface errorService =
			(ResourceBundleGlobalizationServiceInterface)GlobalizationService.
				getUserService("com.sap.me.globalization.ErrorMessageResourcesGlobalizationService");
		
		ResourceBundleGlobalizationServiceInterface localeSpecificTextService =
			(ResourceBundleGlobalizationServiceInterface)GlobalizationService.
				getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		
		
		Localizable msgComp = null;
		String propKey = null;
		String propVal = null;
		String formattedMsg = null;
		// appMsg must not be null.
		List msgComponents = appMsg.getComponents();
		Iterator compIt = msgComponents.iterator();
		boolean isError = appMsg instanceof ErrorMessage;
		
		while (compIt.hasNext())
		{
			msgComp = (Localizable)compIt.next();
			propKey = msgComp.getPropertyKey();
			
			if (propKey != null)
			{
				// ErrorMessage instances are looked up in the error bundle and all other messages
				// in the locale text bundle. A component with no key, or whose key is missing from
				// the bundle, keeps its current localized value.
				if (isError)
				{
					propVal = errorService.getString(propKey, null);
				}
				else
				{
					propVal = localeSpecificTextService.getString(propKey, null);
				}
				
				if (propVal != null)
				{
					Data params = msgComp.getReplacementParams();
					
					if (params != null)
					{
						// The copy is escaped and formatted so that the message's own replacement
						// values stay raw.
						params = (Data)params.clone();
						processMessageParams(params, req);
						formattedMsg = Utils.replaceParameters(params, propVal);
						msgComp.setLocalizedObject(formattedMsg);
					}
					else
					{
						msgComp.setLocalizedObject(propVal);
					}
				}
			}
		}
	}
	
	/**
	 * Formats any date parameters into a readable string and escapes any 
	 * String parameters. This is done to lessen the risk of a cross-site
	 * scripting exploit. 
	 * 
	 * @param params The parameters to process.
	 */
	public static void processMessageParams(Data params,
			HttpServletRequest req)
	{
		if (params != null)
		{
			Enumeration eltNames = params.getElementNames(0);
			
			if (eltNames != null)
			{
				String name = null;
				Object obj = null;
				ItemMap im = null;
				
				while (eltNames.hasMoreElements())
				{
					name = (String)eltNames.nextElement();
					obj = params.get(name);
					
					Utils.dateTypeValidation(obj);
					
					// ItemMap is checked before the other types: it is localized without an
					// activity ID and replaced by its description. Dates become MEDIUM-style
					// strings, and Strings are HTML-escaped. Other types are left as they are.
					if (obj instanceof ItemMap)
					{
						im = (ItemMap)obj;
						localizeObject(im, null);
						params.put(name, im.getDescription());
					}
					else if (obj instanceof DateTimeInterface)
					{
						String dateVal = formatDate((DateTimeInterface)obj);
						params.put(name, dateVal);
					}
					else if (obj instanceof String)
					{
						String cleanVal = StringValidator.escapeToHTML((String)obj);
						params.put(name, cleanVal);
					}
					else if (obj instanceof BOHandle)
					{
						//Scrub the BOHandle object
						BOHandle handle = (BOHandle)obj;
						List comps = handle.getComponents();
						String compVal = null;
						for (int i=0; comps != null && i<comps.size(); i++)
						{
							compVal = (String)comps.get(i);
							compVal = StringValidator.escapeToHTML(compVal);
							comps.set(i, compVal);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Formats a date using the default date formatting style. This truncates
	 * any time values from the given date.
	 * 
	 * @param date A date/time.
	 * @return The formatted date.
	 */
	public static String formatDate(DateTimeInterface date)
	{
		// The invariant service is used with MEDIUM style; a field entry would use
		// DATE_FIELD_FORMAT_STYLE (SHORT) instead.
		DateGlobalizationServiceInterface dateService = 
			(DateGlobalizationServiceInterface)GlobalizationService.
				getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		
		return dateService.formatDate(DEFAULT_DATE_FORMAT_STYLE, date);
	}
	
	/**
	 * Iterates through a list of objects that implement <code>Localizable</code>
	 * and attempts to localize each using an optional activity ID if present in
	 * the HTTP Servlet request. 
	 * <p>
	 * NOTE: See <code>localizeObject(Localizable, String)</code> for additional details.
	 * <p>
	 * @param listItems
	 */
	public static void localizeList(List listItems,
			HttpServletRequest req) {
		
		
		if (_logger.isDebugEnabled()) {
			_logger.debug("Localizing list=" + LogUtils.collectionToString(listItems));
		}

		Iterator listItemIt = listItems.iterator();
		Localizable listItem = null;
		
		// A null activity ID limits each item to its direct key lookups. listItems must not be
		// null.
		String activityId = getActivityId(req);
		
		while (listItemIt.hasNext()) {
			listItem = (Localizable)listItemIt.next();
			
			localizeObject(listItem, activityId);
		}
	}
	
	/**
	 * Localize a single <code>Localizable</code> object. If a propertyKey has
	 * been set, it is used directly to look up the localized value. Otherwise
	 * the key <ITEM-CODE>.default.LABEL is tried and, if no match is found and
	 * an activity ID is provided, <ACTIVITY-ID>.<ITEM-CODE>.default.LABEL.
	 * If no value is found then no localized value is put onto this object.
	 * <p>
	 * @param localizable the object to localize.
	 * @param activityId the optional activity ID to attempt to localize with.
	 */
	public static void localizeObject(Localizable localizable, String activityId)
	{
		ResourceBundleGlobalizationServiceInterface textService =
			(ResourceBundleGlobalizationServiceInterface)GlobalizationService.
				getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		
		StringBuffer propKey = null;
		String propValue = null;
		
		if (localizable.hasPropertyKey())
		{
			propValue = textService.getString(localizable.getPropertyKey(), null);
		}
		else
		{		
			// Pattern used is <ITEM-CODE>.default.LABEL
			String tmp = localizable.getPropertyKey();
			
			if (tmp != null)
			{
				propKey = new StringBuffer(tmp);
				propKey.append(".default.LABEL");
				propValue = textService.getString(propKey.toString(), null);
				
				if (propValue == null)
				{
					// Check alternate key using activity ID...
					if (activityId != null)
					{
						StringBuffer retryKey = new StringBuffer(activityId);
						retryKey.append(".").append(propKey);
						propValue = textService.getString(retryKey.toString(), null);
					}
				}
			}
		}
		
		// When nothing is found the localized object is not touched, so any earlier value remains.
		if (propValue != null)
		{
			localizable.setLocalizedObject(propValue);
		}
	}
	
	/**
	 * Returns the maximum integer value of the given list. Integer, String and
	 * ItemMap elements are converted to integers; null elements are skipped and
	 * other element types are logged as unsupported and skipped.
	 * 
	 * @param valueList
	 * @return
	 */
	public static Integer getMaxValue(List valueList) {
		Integer maxValue = null;
		
		if (valueList != null) {
			int numRows = valueList.size();
			List sortList = new ArrayList(numRows);
			
			for (int i=0; i<numRows; i++) {
				Object sortValue = valueList.get(i);
				
				if (sortValue instanceof Integer) {
					sortList.add((Integer)sortValue);
				} else if (sortValue instanceof String) {
					// A non-numeric String throws NumberFormatException; ItemMap values are parsed
					// from their toString().
					sortList.add(Integer.valueOf((String)sortValue));
				} else if (sortValue instanceof ItemMap) {
					sortList.add(Integer.valueOf(sortValue.toString()));
				} else if (sortValue != null) {
					_logger.warn("getMaxValue() method does not support element type: " + sortValue.getClass());
				}
			}
			
			// Sorting ascending puts the largest value last. Example: [3, "7", null] gives 7. An
			// empty list, or one in which every element is skipped, gives null.
			Collections.sort(sortList);
			
			if (sortList.isEmpty() == false) {
				maxValue = (Integer)sortList.get(sortList.size()-1);
			}
		}
		return maxValue;
	}
	
	/**
	 * Escapes special characters in a given String. This is used when either 
	 * outputting page data from javascript variables or building javascript 
	 * arrays. This is done so the javascript does not break if one of the 
	 * characters used is a delimiter or some other special character.
	 * <p>
	 * For example, if the $value$ parameter contains a carriage return, we 
	 * need to replace this with the characters '\','n' so the javascript code 
	 * will not die. Line feeds are dropped.
	 * <p>
	 * @param value the String to process.
	 * @return the clean String.
	 */
	public static String processSpecialChars(String value) {
		String retValue = null;
		
		if (value != null) {
			
			if (value.length() > 0) {
				StringBuffer sb = new StringBuffer();
				int length = value.length();
				char ch = (char)0;
				
				for (int i=0; i<length; i++) {
					ch = value.charAt(i);
					
					// A carriage return becomes the two characters \n, and a line feed is dropped.
					// So "a\r\nb" becomes "a\nb" (one escape), and a lone "a\nb" becomes "ab".
					// Other characters, such as tabs, pass through unchanged.
					if (ch == '\r') {
						sb.append("\\n");
					} else if (ch == '\\') {
						sb.append("\\\\");
					} else if (ch == '"') {
						sb.append("\\\"");
					} else if (ch == '\'') {
						sb.append("\\\'");
					} else if (ch != '\n') {
						sb.append(ch);
					}
				}
				retValue = sb.toString();
			} else {
				retValue = value;
			}
		}
		return retValue;
	}
	
	
	/**
	 * Escapes special HTML characters in a given String. This is used when 
	 * outputting page data to protect XSS attacks. For example, if the 
	 * $value$ parameter contains a "<", we need to replace this with the 
	 * characters "&#60;" so the XSS attack would not function.  
	 * <p>
	 * @param value the String to process.
	 * @return the clean String.
	 */
	public static String processHTMLEntities(String value) {
		String retValue = null;
		
		if (value != null) {
			
			if (value.length() > 0) {
				StringBuffer sb = new StringBuffer();
				int length = value.length();
				char ch = (char)0;
				
				for (int i=0; i<length; i++) {
					ch = value.charAt(i);
					
					// Decimal character references are produced one character at a time, so the
					// "&" of an emitted reference is not escaped again. Example: "<b class='x'>"
					// becomes "&#60;b class=&#39;x&#39;&#62;".
					if (ch == '<') {
						sb.append("&#60;");
					} else if (ch == '>') {
						sb.append("&#62;");
					} else if (ch == '&') {
						sb.append("&#38;");
					} else if (ch == '"') {
						sb.append("&#34;");
					} else if (ch == '\'') {
						sb.append("&#39;");
					} else {
						sb.append(ch);
					}
				}
				retValue = sb.toString();
			} else {
				retValue = value;
			}
		}
		return retValue;
	}
	
	/**
	 * Returns the offset, in minutes, of the user's time zone from UTC at the
	 * current time.
	 * 
	 * @return the time zone offset in minutes.
	 */
	public static int getTimeZoneOffset() {
		DateGlobalizationServiceInterface userService = 
			(DateGlobalizationServiceInterface)GlobalizationService.
				getUserService("com.zaltero.globalization.DateGlobalizationService");
		DateGlobalizationServiceInterface invariantService = 
			(DateGlobalizationServiceInterface)GlobalizationService.
				getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		
		// The offset is taken at the current instant, so daylight saving is included. Integer
		// division of milliseconds: +05:30 is 19800000 ms, giving 330, and -08:00 gives -480.
		return DateTimeZone.forID(userService.getLocaleContext().getTimezoneId())
				.getOffset(invariantService.createDateTime().getTimeInMillis()) / 60000;
	}
	
	/**
	 * Used by getXSSStyle; getXSSStyleRule returns the same text as a literal.
	 */
	private static final String XSS_STYLE = "border:2px solid red";

	/**
	 * Returns a test CSS rule that can be used to highlight potential issues 
	 * with cross-site scripting protection. To leverage this rule, insert the
	 * return value into your reference CSS stylesheet. By default, when this is
	 * done, no additional styles are applied to your CSS. To apply the rule to
	 * an HTML element, simply pass the return value to the style attribute of 
	 * your element.
	 *  
	 * @return
	 */
	public static String getXSSStyleRule() {
		// Any value of the guitrace system property, even an empty one, enables the border. Keep
		// this literal the same as XSS_STYLE.
		if (System.getProperty("guitrace") != null) {
			return "border:2px solid red";
		} else {
			return "";
		}
	}
	
	/**
	 * Returns the XSS style with the style attribute tag and quotes. This is
	 * supported as an easy way to get the side effect of a red border appearing
	 * around certain elements to highlight that each one should have been 
	 * secured against cross site scripting attacks. 
	 * <p>
	 * NOTE: This will only return the style if the guitrace system property
	 * has been set.
	 * <p>
	 * @return
	 */
	public static String getXSSStyle() {
		if (System.getProperty("guitrace") != null) {
			// Example result: style="border:2px solid red".
			StringBuffer sb = new StringBuffer("style=\"");
			sb.append(XSS_STYLE).append("\"");
			return sb.toString();
		} else {
			return "";
		}
	}
	 
	/**
	 * Sets the exception as a request scope attribute and forwards the
	 * request to the error page.
	 *
	 * @param t the throwable with the error
	 * @param context the servlet context
	 * @param request the servlet request
	 * @param response the servlet response
	 * @exception IOException
	 * @exception ServletException
	 */
	public static void forwardToErrorPage (Throwable t, ServletContext context, HttpServletRequest request,
													HttpServletResponse response ) throws IOException, ServletException 
   	{
		// The attribute must be set before the forward, because the error page reads it from
		// request scope. A forward after the response is committed throws IllegalStateException.
		request.setAttribute("EXCEPTION", t);
	    
		//get the context relative path to the error page
		String path = "/com/sap/me/system/common/client/ErrorPage.jsp";	
		RequestDispatcher rd = context.getRequestDispatcher(path); 
		
		//forward the request to the jsp
		rd.forward(request, response);
   	}
	
	
	/**
	 * Sets the exception as a request scope attribute and forwards the
	 * page context to the error page.
	 *
	 * @param t the throwable with the error
	 * @param context the page context
	 * @param request the servlet request
	 * @exception IOException
	 * @exception ServletException
	 */
	public static void forwardToErrorPage (Throwable t, PageContext context, HttpServletRequest request)
				throws IOException, ServletException 
   	{
		request.setAttribute("EXCEPTION", t);
		
		context.forward("/com/sap/me/system/common/client/ErrorPage.jsp");
   	}
	
	
	/**
	 * Handles the 403 (Forbidden) error 
	 *
	 * @param response the servlet response
	 */
	public static void sendRequestValidationError(HttpServletResponse response) throws IOException {
    	//	Send a 403 (Forbidden) error
    	response.sendError(HttpServletResponse.SC_FORBIDDEN, "Form ID validation failed");
    }
	
	  /**
     * Generate encoded String XsrfToken
     *
     * @param request The HttpServletRequest for this request
     *
     */
    public static String generateFormID(HttpServletRequest request)	{
    	ServiceReference ref = new ServiceReference("com.sap.me.security",
				"XsrfTokenService");
		XsrfTokenServiceInterface service = (XsrfTokenServiceInterface)ServiceLocator.getService(ref);
    	try
		{
			// A new token is generated on every call; a failure is traced and rethrown unchecked.
			return service.generateXsrfToken().getToken();
		} catch (BusinessException e) {
			Utils.traceMsg(e, Utils.WARNINGTRACE);
			throw new BusinessRuntimeException(e);
		}
    }
    
    public static String appendFormIDToGetRequest(HttpServletRequest request, String url)	{
    	
    	//Add Form_id
		int index = url.indexOf(XSRF_TOKEN_KEY);
		// Any occurrence of FORM_ID after the first character leaves the URL unchanged, so no
		// second token is appended.
		if (index >0 ) {
			//Form is there already, send it as is..
			return url;
		}
	    
		index = url.indexOf('?');
	    // The token is added with "&" if the URL already has a query, and with "?" otherwise.
	    // Example: "/a/b" becomes "/a/b?FORM_ID=<token>", and "/a?x=1" becomes
	    // "/a?x=1&FORM_ID=<token>". url must not be null.
	    url = url + ((index > 0) ? '&' : '?') + XSRF_TOKEN_KEY + '=' + generateFormID(request);
	    return url;
    }
    
    public static boolean isXsrfTokenValid(String formId) throws BusinessException {
    	
    	// A null form ID is rejected without contacting the token service. Service errors
    	// propagate as BusinessException.
    	if (formId != null) {
    	
    		ServiceReference ref = new ServiceReference("com.sap.me.security",
    				"XsrfTokenService");
    		XsrfTokenServiceInterface service = (XsrfTokenServiceInterface)ServiceLocator.getService(ref);
    		
    		XsrfToken token = new XsrfToken();
    		token.setToken(formId);
    		
    		if (service.isXsrfTokenValid(token) == true) {
    			return true;
    		}
    	}
    	
    	return false;
    }
    
    /**
     * Replaces the %SERVER%, %PORT% and %PROTOCOL% placeholders in the given
     * URI with the server name, port and protocol of the current request.
     * When the protocol is replaced, anything before the protocol is removed.
     * <p>
     * Example: http://%SERVER%:%PORT%/external/my/home
     * <p>
     * @param uri
     * @param request
     * @return
     */
    public static String replaceUriParameters(String uri, HttpServletRequest request) 
    {
    	String servername = request.getServerName();
    	int portnumber = request.getServerPort();
    	boolean isSecure = request.isSecure();
    	
    	// Each placeholder is replaced everywhere it occurs; the name and port come from the
    	// current request.
    	if (uri.indexOf("%SERVER%") >= 0)
    		uri = uri.replaceAll("%SERVER%", servername);
    	
    	if(uri.indexOf("%PORT%") >= 0)
    		uri = uri.replaceAll("%PORT%", Integer.toString(portnumber));
    	
    	if(uri.indexOf("%PROTOCOL%") >= 0) {
    		if(isSecure)
    			uri = uri.replaceAll("%PROTOCOL%", "https");
    		else
    			uri = uri.replaceAll("%PROTOCOL%", "http");
    		if(! uri.startsWith("http")) {
        		uri = uri.substring(uri.indexOf("http"), uri.length());
        	}
    	}
    	
    	return uri;
    }
    
    /**
    * Checks whether the request was forwarded after a session time out and,
    * if so, forwards it to the given path.
    *
    * @param request the servlet request
    * @param response the servlet response
    * @return true if the request was forwarded
    */
    public static boolean checkAndForwardTimedOutReq(HttpServletRequest request, HttpServletResponse response, String mappedGetServlet)
	   throws ServletException, IOException
	   {
    	return checkAndForwardTimedOutReq(request, response, mappedGetServlet, null);
	   }

    public static boolean checkAndForwardTimedOutReq(HttpServletRequest request, HttpServletResponse response, String mappedGetServlet,
    		List hideParams)
    throws ServletException, IOException
    {
    	// check in the request to see if the LOGON_FWD_AFTER_TO param was sent
    	// which signifies the session was timed out and we are
    	// redirected to the logon page to login again
    	String sessionTimeOut = request.getParameter("LOGON_FWD_AFTER_TO");
    	// Only the exact, case-sensitive string "true" triggers the forward.
    	if (sessionTimeOut != null && sessionTimeOut.equals(Boolean.TRUE.toString()))
    	{
    		//hide the current parameter from the ui, we don't need to pass this
    		// anymore to the next servlet
    	
    		BaseRequestWrapper modReq =  (BaseRequestWrapper)request;
    		// The flag is hidden so the target servlet does not see it and take this path again.
    		// Any extra names in hideParams are hidden too.
    		modReq.hideParameter("LOGON_FWD_AFTER_TO");
    		
    		if (hideParams != null) {
    			for (int i=0; i<hideParams.size(); i++) {
    				String hideParam = (String)hideParams.get(i);
    				modReq.hideParameter(hideParam);
    			}
    		}
    		
    		RequestDispatcher dispatcher = modReq.getRequestDispatcher(mappedGetServlet);
    		
    		// After a true result the request has been forwarded, so the caller must not write to
    		// the response.
    		dispatcher.forward(modReq, response);
    		
    		return true;
	 	}
    	return false;
	}
    
    /**
     * Sets a Script object on the servlet request scope. This method should be called
     * by views to extend the functionality of the <onload> event.
     * 
     * @param req
     * @param function
     */
    public static final void setExtendedOnLoadFunction(ServletRequest req,
    		Script function) {
    	// A later call replaces an earlier one, so each request holds one extended onload Script.
    	req.setAttribute("EXT_ONLOAD_FUNCT", function);
    }
    
    /**
	 * Returns the literal string to display when a particular property refers
	 * to multiple values.
	 * 
	 * @return the literal string to display when a particular property refers to
	 * multiple values within the context of a browse/table control.
	 */
	public static String buildMultipleMessage() {
		ResourceBundleGlobalizationServiceInterface service = 
			(ResourceBundleGlobalizationServiceInterface)GlobalizationService.
				getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		
		// Use properties file resource...
		return service.getString("multiple.default.LABEL", "(Multiple)");
	}
	
	/**
	 * Returns true if the given value indicates that multiple property
	 * values exist for the corresponding browse control cell. False 
	 * otherwise.
	 * 
	 * @param val a cell value
	 * @return true if the given value indicates that multiple property
	 * values exist for the corresponding browse control cell. False 
	 * otherwise.
	 */
	public static boolean isMultipleMessage(String val) {
		boolean ret = false;
		
		if (val != null && val.length() != 0) {
			// The comparison ignores case and uses the current user's text, so it matches only
			// messages built in the same locale.
			ret = val.equalsIgnoreCase(buildMultipleMessage());
		}
		
		return ret;
	}
	
	/**
	 * Builds the message that should be displayed to the end-user for a 
	 * multi-select cell containing the given number of rows.
	 * 
	 * @param num the number of rows.
	 * @return the message that should be displayed to the end-user for a 
	 * multi-select cell containing the given number of rows.
	 */
	public static String buildMultiSelectedMessage(int num) {
		// Example: with text "Selected" and num 3 the result is "[3 Selected]".
		// isMultiSelectMessage and parseMultiSelectMessage depend on this "[", digits, "]" shape.
		StringBuffer multiMsg = new StringBuffer("[");
		multiMsg.append(num);
		multiMsg.append(" ");
		ResourceBundleGlobalizationServiceInterface textService =
			(ResourceBundleGlobalizationServiceInterface)GlobalizationService.
				getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		
		String selectedString = textService.getString("multiple.selected.LABEL"); 
		
		//Should never be the case, just resisting a NullPointer here. 
		if (selectedString == null) {
			selectedString = "Selected";
		}
		
		multiMsg.append(selectedString);
		multiMsg.append("]");
		
		return multiMsg.toString();
	}
	
	/**
	 * Returns true if the given value is a multi-select message as built by
	 * <code>buildMultiSelectedMessage(int)</code>. False otherwise.
	 * 
	 * @param val a cell value
	 * @return true if the given value is a multi-select message. False 
	 * otherwise.
	 */
	public static boolean isMultiSelectMessage(String val) {
		boolean ret = false;
		
		if (val != null && val.length() != 0) {
			// Check for the following: [1..N]
			if (val.length() > 2) {
				if (val.charAt(0) == '[' && 
						Character.isDigit(val.charAt(1)) &&
						val.charAt(val.length()-1) == ']') {
					ret = true;
				}
			}
		}
		
		return ret;
	}
	
	public static int parseMultiSelectMessage(String val)
	{
		int retVal = -1;
		
		if (isMultiSelectMessage(val))
		{
			// Only the digit run right after "[" is parsed. Example: "[12 Selected]" gives "12",
			// which gives 12. The invariant number service is used so the locale's grouping does
			// not apply.
			String countVal = String.valueOf(val.charAt(1));
			
			for (int i=2; i<val.length() && Character.isDigit(val.charAt(i)); i++)
			{
				countVal = countVal + String.valueOf(val.charAt(i));
			}
			
			NumberGlobalizationServiceInterface numberService = 
				(NumberGlobalizationServiceInterface)GlobalizationService.getInvariantService(
						"com.zaltero.globalization.NumberGlobalizationService");
			
			retVal = numberService.parseAsInteger(countVal);
			
			// If we are returning zero from matches from the parse then just make sure
			// we return -1 to the user...
			if (retVal == 0)
			{
				retVal = -1;
			}
		}
		
		return retVal;
	}
	
	/**
	 * Returns the POD cookie name, built from the listen port.
	 * @return
	 */
	public static String getPODCookieName() 
	{
		// The cookie name depends on the listen port: port 50000 gives "SCE_50000".
		return "SCE_" + Utils.getListenPort();
	}
	
	/**
	 * Encodes any URL parameter value into its "web safe" format.
	 *
	 * @param value the parameter value to encode
	 * @return the encoded URL parameter value
	 */
	public static String encodeURLParamValue(String value) 
	{
	 	if(value == null)
	 		return null;

	 	String encodeValue = value;
		
		try 
		{			
			// Form encoding: a space becomes "+" and reserved characters become %XX in UTF-8.
			// Example: "a b&c" becomes "a+b%26c". UTF-8 is a charset every JVM must support.
			encodeValue = URLEncoder.encode(value, URL_ENCODING_TYPE_UTF_8);	
		} 
		catch (UnsupportedEncodingException e) 
		{	        
	        throw new BusinessRuntimeException(e);
	 	}	
		
		return encodeValue;
	}
	
	/**
	 * Returns the string value of Object o. This method is only necessary
	 * for code completion when working in JSPs (e.g., the following JSP 
	 * instruction: <%= c.getName().toString() %> will return code completion 
	 * capabilities for String, but not for Object.
	 * 
	 * @param o
	 * @return
	 */
	public static String printValue(Object o) {
		String retVal = "";
		
		// A null object prints as "", not "null".
		if (o != null) {
			retVal = o.toString();
		}
		
		return retVal;
	}
	
	/**
	 * Returns a boolean value. This method is only necessary for code completion
	 * when working in JSPs (e.g., the following JSP instruction: 
	 * <%= c.getBoolean() %> will return code completion capabilities for boolean, 
	 * but not for Boolean.
	 * 
	 * @param value
	 * @return
	 */
	public static boolean printValue(boolean value) {
		return value;
	}
	
	/**
	 * Returns the string value of the given int. This method is only necessary
	 * for code completion when working in JSPs (e.g., the following JSP 
	 * instruction: <%= c.getInt() %> will return code completion capabilities for int, 
	 * but not for String.
	 * 
	 * @param value
	 * @return
	 */
	public static String printValue(int value) {
		return String.valueOf(value);
	}
	
	/**
	 * Returns the string value of the given long. This method is only necessary
	 * for code completion when working in JSPs (e.g., the following JSP 
	 * instruction: <%= c.getLong() %> will return code completion capabilities for long, 
	 * but not for String.
	 * 
	 * @param value
	 * @return
	 */
	public static String printValue(long value) {
		return String.valueOf(value);
	}
}
