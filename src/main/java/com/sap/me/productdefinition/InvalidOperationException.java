package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Error, issued when at least operation step ref id is incorrect
 */
public class InvalidOperationException extends BusinessException {

	private static final long serialVersionUID = -5689211338477396627L;
	private static final int errorCode = 12670;
	private String operation;

	/**
	 * Restricted to subclasses and this package. The operation is left null in that case.
	 */
	protected InvalidOperationException() {
		super(errorCode);
	}

	/**
	 * @param operation
	 */
	public InvalidOperationException(String operation) {
		super(errorCode);
		// The operation value that getOperation hands back; it is stored without checks and may be
		// null.
		this.operation = operation;
	}

	public String getOperation() {
		return operation;
	}

}
