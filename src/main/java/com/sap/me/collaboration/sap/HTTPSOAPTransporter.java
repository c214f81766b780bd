/*
 * Calls a SOAP web service operation by reflection for the collaboration framework and turns a
 * Data input into a Data result whose SUCCESS is true or false. transport parses the
 * semicolon-separated parameter string and gets a service object through getService. Subclasses
 * build that object through createService and getServiceURL, and getService adds SOAP and basic
 * HTTP headers when the object is a JAX-RPC Stub. transport then picks the operation and invokes
 * it with the optional REQUEST object. When no operation parameter is given, the collaboration
 * message must be set through setCollaborationContext before transport runs.
 */
package com.sap.me.collaboration.sap;

import com.sap.me.collaboration.CollaborationContextAware;
import com.sap.me.collaboration.CollaborationMessage;
import com.sap.me.collaboration.CollaborationPlugInTransporter;
import com.sap.me.collaboration.CollaborationTransportException;
import com.sap.me.frame.BaseObject;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.StringTokenizer;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;
import javax.xml.soap.SOAPException;

/**
 * This base implementation of HTTP SOAP transporter extracts standard parameters from CollaborationMessage
 * 
 */
public abstract class HTTPSOAPTransporter extends BaseObject implements
		CollaborationPlugInTransporter,
		CollaborationContextAware {
	

	
	/**
	 * Keys read from the map that parseParameterInfo builds; an operation or url entry there
	 * overrides the value taken from the message action or from getServiceURL.
	 */
	public static final String OPERATION_PARAM = "operation";
	public static final String URL_PARAM = "url";
	public static final String USER_PARAM = "user";
	public static final String PASSWORD_PARAM = "pwd";
	
	/**
	 * Key in the transport input whose value, when present, becomes the single argument of the
	 * invoked operation.
	 */
	public static final String REQUEST_FIELD = "REQUEST";
	/**
	 * Context message whose action supplies the operation name when none is configured; it stays
	 * null until setCollaborationContext runs.
	 */
	private CollaborationMessage message;
	
	/** {@inheritDoc}
	 * 
	 */
	public Data transport(Data inputInfo, String parameterInfo) {
		
		Data retData = new Data("SUCCESS", "true");
		// Null or empty input reports success with an empty RESULT and skips the service lookup.
		if (inputInfo == null || inputInfo.size() == 0) {
			retData.put("RESULT", new Data());
			return retData;
		}
		Map params = parseParameterInfo(parameterInfo);
		Object service;
		try {
			service = getService(params);
		} catch (CollaborationTransportException e) {
			error("transport(): Can not get service - ", e);
			retData.put("SUCCESS", "false");
			retData.put("ERROR_MESSAGE", e.getMessage());
			return retData;
		}
		String operationName = (String) params.get(OPERATION_PARAM);
		//Use operation name from parameters if availiable
		if (operationName == null) {
			//Try to get it by action
			String actionName = message.getAction();
			// Falls back to the action name, so an action CREATE_ORDER calls createOrder; this
			// needs the collaboration context to have been set.
			operationName = formatOperationName(actionName);
		}
		debug("transport(): operation - " + operationName);
		Object request = inputInfo.get(REQUEST_FIELD);

		// The parameter types follow the runtime class of the request, and Class.getMethod matches
		// types exactly, so the service must declare a public method whose parameter is exactly
		// that class; with no request, a no-argument method is looked up.
		Class[] operationParamTypes;
		if (request == null) {
			operationParamTypes = new Class[0];
		} else {
			operationParamTypes = new Class[] {request.getClass()};
		}
		Class serviceClass = service.getClass();
		Method operation = null;
		try {
			operation = serviceClass.getMethod(operationName, operationParamTypes);
		} catch (NoSuchMethodException e) {
			error("transport(): Can not invoke method - " + operationName, e);
			retData.put("SUCCESS", "false");
			retData.put("ERROR_MESSAGE", "Can not invoke method - " + operationName);
			return retData;
		}
		Object response;
		try {
			response = operation.invoke(service, request == null ? new Object[0] : new Object[] {request});
		} catch (IllegalAccessException e) {
			error("transport(): Can not invoke method - " + operation, e);
			retData.put("SUCCESS", "false");
			retData.put("ERROR_MESSAGE", "Can not invoke method - " + operationName);
			return retData;
		} catch (InvocationTargetException e) {
			// Unwraps the exception thrown by the operation itself so that its message, not the
			// reflection wrapper's, reaches the caller; the wrapper is used only when no cause is
			// available.
			Throwable targetException = e.getTargetException();
			if (targetException == null) {
				targetException = e;
			}
			Utils.traceMsg("transport(): failed operation " + operation
					+ ". Exception: " + targetException.toString(),
					Utils.ERRORTRACE);
			retData.put("SUCCESS", "false");
			handleException(retData, targetException);
			return retData;
		}
		// A successful call nests the return value as RESPONSE inside RESULT, so callers read
		// RESULT and then RESPONSE; a void operation gives null here.
		Data responseData = new Data("RESPONSE",response);
		retData.put("RESULT",responseData);
		return retData;
	}

	/**
	 * Subclasses may override this to map service faults differently; this version copies the
	 * message, or the exception class name when the message is null, into both ORIG_ERROR_MESSAGE
	 * and ERROR_MESSAGE.
	 */
	protected void handleException(Data retData, Throwable targetException) {
		String message = targetException.getMessage();
		if (message == null) {
			message = targetException.getClass().getName();
		}
		
		retData.put("ORIG_ERROR_MESSAGE", message);
		retData.put("ERROR_MESSAGE", message);
	}
	
	public CollaborationMessage getMessage() {
		return message;
	}

	/**
	 * @param message the message to set
	 */
	public void setCollaborationContext(CollaborationMessage message) {
		this.message = message;
	}

	public Map parseParameterInfo(String parameterInfo) {
		// Delegates to the shared parser with a semicolon separator; transport and getService read
		// the resulting entries by the *_PARAM keys.
		return Utils.parseParameterInfo(parameterInfo, ";");
	}

	/**
	 * Converts an underscore separated action name into a camel case operation name.
	 */
	public static String formatOperationName(String actionName) {
		TextGlobalizationServiceInterface textService = 
			(TextGlobalizationServiceInterface) GlobalizationService.getUserService(
					"com.zaltero.globalization.TextGlobalizationService");
		if (actionName == null) {
			return null;
		}
		// The whole name is lowercased first, so only the first letter of each later token ends up
		// upper case: ORDER_ITEM_ADD gives orderItemAdd.
		actionName = textService.toLowerCase(actionName);
		// StringTokenizer treats a run of underscores as one separator and drops leading ones, so
		// _A__B gives aB.
		StringTokenizer tknz = new StringTokenizer(actionName,"_");
		StringBuffer ret = new StringBuffer();
		boolean firstIteration = true;
		while (tknz.hasMoreTokens()) {
			String token = tknz.nextToken();
			if (firstIteration) {
				ret.append(token);
				firstIteration = false;
			} else {
				if (token.length() > 0) {
					String firstLetter = token.substring(0,1);
					ret.append(textService.toUpperCase(firstLetter));
					ret.append(token.substring(1));
				}
			}
		}
		return ret.toString();
	}

	public Object getService(Map params) throws CollaborationTransportException {
		String urlString = (String) params.get(URL_PARAM);
		// Only a missing url entry defers to the subclass; an empty entry skips both lookups and
		// leaves the URL null.
		if (urlString == null) {
			//Reading URL is specific to implementation
			urlString = getServiceURL();
		}
		URL serverURL = null;
		// A null or empty URL string leaves serverURL null, and createService then receives null.
		if (urlString != null && urlString.length() > 0) {
			try {
				serverURL = new URL(urlString);
			} catch (MalformedURLException e) {
				ResourceBundleGlobalizationServiceInterface errServ = 
					(ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService(
							"com.sap.me.globalization.ErrorMessageResourcesGlobalizationService");
				Data data = new Data("URL",urlString);
				// The log entry and the thrown exception use different error text keys, and both
				// are filled with the URL string that failed to parse.
				error(Utils.replaceParameters(data,errServ.getString("30340.simple")), e);
				throw new CollaborationTransportException(Utils.replaceParameters(data, errServ.getString("30341.simple")));
			}
		}
		try {
			Object service = createService(serverURL);
			// Service objects that are not JAX-RPC stubs are returned as created, without SOAP
			// headers or HTTP authentication.
			if (!(service instanceof Stub)) {
				return service;
			}
			Stub binding = (Stub) service;
			addHeader(binding);
			// User and password come only from the parameter string and are null when absent; the
			// subclass decides how to handle that.
			String user = (String) params.get(USER_PARAM); 
			String password = (String) params.get(PASSWORD_PARAM );
			
			addBaseHTTPHeader(user, password, binding);
			return binding;
		} catch (ServiceException e) {
			Data data = new Data("URL", serverURL);
			ResourceBundleGlobalizationServiceInterface errServ = 
				(ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService(
						"com.sap.me.globalization.ErrorMessageResourcesGlobalizationService");
			error(Utils.replaceParameters(data, errServ.getString("30341.simple")), e);
			throw new CollaborationTransportException(Utils.replaceParameters(data, errServ.getString("30341.simple")),e);
		} catch (SOAPException e) {

			ResourceBundleGlobalizationServiceInterface errServ = 
				(ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService(
						"com.sap.me.globalization.ErrorMessageResourcesGlobalizationService");
			Data data = new Data("URL", serverURL);
			error(Utils.replaceParameters(data, errServ.getString("30341.simple")), e);
			throw new CollaborationTransportException(Utils.replaceParameters(data, errServ.getString("30341.simple")),e);
		}
	}

	/**
	 * Called after addHeader, with the user and password from the parameters, either of which may
	 * be null.
	 */
	protected abstract void addBaseHTTPHeader(String user, String password, Stub binding);

	protected abstract void addHeader(Stub binding) throws SOAPException;

	/**
	 * Receives null when neither the parameters nor getServiceURL give a non-empty URL.
	 */
	public abstract Object createService(URL serverURL) throws ServiceException;

	/**
	 * Consulted only when the parameter string has no url entry.
	 */
	public abstract String getServiceURL();


}
