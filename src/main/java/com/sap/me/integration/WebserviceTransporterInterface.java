package com.sap.me.integration;

/**
 * Failures are reported by throwing WebserviceTransportException, which carries the endpoint and
 * operation name.
 */
public interface WebserviceTransporterInterface {

    /**
     * Sends the specific request to the webservice end point.
     * 
     * @param wsRequest webservice request object containing all the required data.
     * @return WebserviceResponse object containing the result(s) of the call.
     */
    WebserviceResponse transport(WebserviceRequest wsRequest) throws WebserviceTransportException;

}
