package com.sap.me.production.exception.startservice;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a required value is missing; the name says which one.
 */
public class RequiredValueMissingException extends BusinessException {

	private static final long serialVersionUID = 1L;

	private static final int ERROR_CODE = 19101;

	private String name;

	public RequiredValueMissingException() {
		super(ERROR_CODE);
	}

	public RequiredValueMissingException(String name) {
		super(ERROR_CODE);
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
