package com.sap.me.production.exception;

/**
 * An input value that is not valid for the production request (the name of the input and the value
 * given); the production web services throw it under this name.
 */
public class InvalidInputException extends com.sap.me.frame.domain.InvalidInputException {

	private static final long serialVersionUID = 1L;

	public InvalidInputException(String name, String value) {
		super(name, value);
	}
}
