package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when the setup of a resource is not in a state that allows the SFC to start.
 */
public class ResourceSetupStateException extends BusinessException {

	private static final long serialVersionUID = 1L;

	private static final int ERROR_CODE = 13524;

	private String resource;

	public ResourceSetupStateException() {
		super(ERROR_CODE);
	}

	public ResourceSetupStateException(String resource) {
		super(ERROR_CODE);
		this.resource = resource;
	}

	public String getResource() {
		return resource;
	}

	public void setResource(String resource) {
		this.resource = resource;
	}
}
