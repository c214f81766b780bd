package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when an input value of a slot configuration request is missing or invalid.
 */
public class SlotConfigurationInputException extends BusinessException {

	private static final long serialVersionUID = 1L;

	private static final int ERROR_CODE = 12022;

	private String name;
	private String reason;

	public SlotConfigurationInputException() {
		super(ERROR_CODE);
	}

	public SlotConfigurationInputException(String name, String reason) {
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
