package com.sap.me.integration;

/***
 * The HttpTransporter service interface.
 */
public interface HttpTransporterInterface {

	/**
	 * to send a xml message 
	 */
	HttpTransporterResponse sendXMLMessage(XmlEnvelope xmlEnvelope) throws HttpTransportException;

	/**
	 * to send a message with the given request parameters
	 */
	HttpTransporterResponse sendMessage(RequestParameters requestParameters) throws HttpTransportException;

}
