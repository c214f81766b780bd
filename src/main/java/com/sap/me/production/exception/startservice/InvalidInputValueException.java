package com.sap.me.production.exception.startservice;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when an input value is invalid; name and reason say which one and why.
 */
public class InvalidInputValueException extends BusinessException {

	private static final long serialVersionUID = 1L;

	private static final int ERROR_CODE = 12022;

	private String name;
	private String reason;

	public InvalidInputValueException() {
		super(ERROR_CODE);
	}

	public InvalidInputValueException(String name, String reason) {
		super(ERROR_CODE);
		this.name = name;
		this.reason = reason;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}
}
