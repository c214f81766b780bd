package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when no work instruction of the given name (and revision) exists on the site. The name is
 * the VALUE of the legacy error 12103.
 */
public class InvalidWorkInstructionException extends BusinessException {

	private static final long serialVersionUID = 1L;
	private static final int errorCode = 12103;
	private String value;

	public InvalidWorkInstructionException(String value) {
		super(errorCode);
		this.value = value;
	}

	public String getValue() {
		return value;
	}

}
