/*
 * Business exception with error code 19913, declared by both HttpTransporterInterface send
 * methods, that records the destination name; the one-argument constructor delegates with a null
 * cause.
 */
package com.sap.me.integration;

import com.sap.me.frame.domain.BusinessException;

public class HttpTransportException extends BusinessException {

	private String destination;
	
	public HttpTransportException(String destinationName) {
		this(destinationName, null);
	}

	public HttpTransportException(String destinationName, Throwable cause) {
		super(19913, cause);
		this.destination = destinationName;
	}
	
	public String getDestination() {
		return this.destination;
	}
	
}
