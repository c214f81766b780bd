/*
 * Signals business error 13502 and can carry the resource setup value involved; both constructors
 * pass the same code and the class name to BusinessException.
 */
package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

public class InvalidResourceSetupException extends BusinessException {
	private static final int errorCode = 13502;

	public InvalidResourceSetupException() {
		super(13502, InvalidResourceSetupException.class.getName());
	}

	/**
	 * Null after the no-argument constructor; only the one-argument constructor or
	 * setResourceSetup fills it.
	 */
	private String resourceSetup;

	public InvalidResourceSetupException(String resourceSetup) {
		super(13502, InvalidResourceSetupException.class.getName());
		this.resourceSetup = resourceSetup;
	}

	public String getResourceSetup() {
		return resourceSetup;
	}

	public void setResourceSetup(String resourceSetup) {
		this.resourceSetup = resourceSetup;
	}

}
