/*
 * Turns one payload into an XML message and posts it over HTTP to a named destination. execute
 * chooses the payload by messageSource. It can be the API result in the invocation context, a
 * context property stored under messageKey, or the input argument. marshalToXml formats the
 * payload with the injected strategy. The envelope then goes to the transport service, which is
 * looked up on every call. A non-null response is stored back into the context before
 * processHttpResponse runs, and a transport failure goes to handleTransportException instead.
 */
package com.sap.me.integration.impl;

import com.sap.me.activity.ActivityOptionField;
import com.sap.me.activity.PerformRetryException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.integration.HttpTransportException;
import com.sap.me.integration.HttpTransporterInterface;
import com.sap.me.integration.HttpTransporterResponse;
import com.sap.me.integration.XmlEnvelope;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.StrategyInterface;

import java.util.logging.Level;
import java.util.logging.Logger;

public class HttpTransporterActivity extends Transporter {
	private static final long serialVersionUID = 1L;
	private static final Logger logger = Logger.getLogger(HttpTransporterActivity.class.getName());
	
	public static final String DEFAULT_MESSAGE_KEY =  "com.sap.me.integration.HttpTransporterActivity.MESSAGE_KEY";
	public static final String HTTP_RESPONSE_VAL_KEY = "HTTP_RESPONSE_VAL_KEY";
	
	/**
	 * Needs to be set before any message is built, because marshalToXml calls it directly.
	 */
	protected StrategyInterface formattingStrategy; 

	/**
	 * Used as the destination of every envelope unless setHttpDestinationName replaces it.
	 */
	protected String httpDestinationName = "HTTP DESTINATION";
	
	public HttpTransporterActivity() {
		// With this default, the SERVICE_EXTENSION branch reads its content from the context
		// property under DEFAULT_MESSAGE_KEY unless messageKey is changed later.
		this.messageKey = DEFAULT_MESSAGE_KEY;
	}
	
	public void execute(Object input) throws PerformRetryException, Exception {
		
		XmlEnvelope xmlEnvelope = new XmlEnvelope();
		xmlEnvelope.setDestination(this.httpDestinationName);
		
		switch (messageSource) {
			case API_RESULT:
				// In each branch, missing content ends the call early: nothing is marshalled or
				// sent, and no response is stored.
				if(invocationContext.getResult() == null) {
					if( logger.isLoggable(Level.WARNING))
						logger.warning("No API result was found in the invocation context, no message will be sent.");
					return;
				} else {
					String xml = marshalToXml(invocationContext.getResult());
					xmlEnvelope.setMessage(xml);
				}
				break;
			case SERVICE_EXTENSION: 
				Object msgContent = null;
				if( invocationContext.getProperties() != null) {
					// Without a property map, msgContent stays null and the branch returns just as
					// it does for a missing key.
					msgContent = invocationContext.getProperties().get(this.messageKey);
				}
				if(msgContent == null) {
					if( logger.isLoggable(Level.WARNING))
						logger.warning(String.format("No message content was found in the invocation context using message key=%s, no message will be sent.", messageKey));
					return;
				} else {
					String xml = marshalToXml(msgContent);
					xmlEnvelope.setMessage(xml);
				}				
				break;					
			default:
				if(input == null) {
					return;
				} else {
					String xml = marshalToXml(input);
					xmlEnvelope.setMessage(xml);
				}
				break;
		}		
		// Logs the chosen source and the full XML body at INFO on every send.
		logger.log(Level.INFO, "Input Mode: " + messageSource.name() + "\n" + xmlEnvelope.getMessage());
		HttpTransporterInterface transporter = (HttpTransporterInterface) ServiceLocator.getService("com.sap.me.integration", "HttpTransporterService");
		try{
			HttpTransporterResponse response = transporter.sendXMLMessage(xmlEnvelope);
			// Only a non-null response is stored under HTTP_RESPONSE_VAL_KEY, but
			// processHttpResponse is still called when the response is null.
			if(response != null) {
				invocationContext.setProperty(HTTP_RESPONSE_VAL_KEY,  response);
			}
			processHttpResponse(response);
		} catch(HttpTransportException ex) {
			handleTransportException(ex);
		}
	}	
	
	/**
	 * Denotes the required name of the HTTP destination.
	 * @param httpDestinationName
	 */	
	@ActivityOptionField(required = true)
	public void setHttpDestinationName(String httpDestinationName) {
		this.httpDestinationName = httpDestinationName;
	}
	
	public void setFormattingStrategy(StrategyInterface formattingStrategy) {
		this.formattingStrategy = formattingStrategy;
	}
	
	public String getHttpDestinationName() {
		return this.httpDestinationName;
	}
	
	/**
	 * Possible extension point in subclass to process the response. Default implementation does nothing with the response.
	 * @param response
	 */
	protected void processHttpResponse(HttpTransporterResponse response) {
		// default does nothing
	}
	
	private String marshalToXml(Object obj) {
		if(obj == null) {
			return null;
		} else {
			try {
				// The strategy's result is used through its toString. Any exception, checked or
				// not, is wrapped in BusinessRuntimeException, so execute's callers see an
				// unchecked error.
				return formattingStrategy.execute(obj).toString();
			} catch (Exception e) {
				throw new BusinessRuntimeException(e);
			} 
		}
	}

}
