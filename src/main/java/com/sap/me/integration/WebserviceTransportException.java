package com.sap.me.integration;

import com.sap.me.frame.domain.BusinessException;

/**
 * This exception is thrown to indicate errors during webservice transport.
 */
public class WebserviceTransportException extends BusinessException {

    private String serviceEndPoint;
    private String operationName;

    /**
     * Same as the three-argument form with no cause.
     */
    public WebserviceTransportException(String serviceEndPoint, String operationName) {
        this(serviceEndPoint, operationName, null);
    }

    public WebserviceTransportException(String serviceEndPoint, String operationName, Throwable cause) {
        // Every instance carries the same code, 1001; the endpoint and operation fields are what
        // tell one failure from another.
        super(1001, cause);
        this.serviceEndPoint = serviceEndPoint;
        this.operationName = operationName;
    }

    /**
     * Returns the service end point throwing the exception.
     * 
     * @return the service end point throwing this exception.
     */
    public String getServiceEndPoint() {
        return serviceEndPoint;
    }

    /**
     * Returns the service operation name throwing the exception.
     * 
     * @return the service operation name throwing this exception.
     */
    public String getOperationName() {
        return operationName;
    }

}
