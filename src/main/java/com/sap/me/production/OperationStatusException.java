package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when the step of an operation has a status that the request does not allow.
 */
public class OperationStatusException extends BusinessException {

	private static final long serialVersionUID = 1L;

	private static final int ERROR_CODE = 16640;

	private String operation;
	private String statusDescription;

	public OperationStatusException() {
		super(ERROR_CODE);
	}

	public OperationStatusException(String operation, String statusDescription) {
		super(ERROR_CODE);
		this.operation = operation;
		this.statusDescription = statusDescription;
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public String getStatusDescription() {
		return statusDescription;
	}

	public void setStatusDescription(String statusDescription) {
		this.statusDescription = statusDescription;
	}
}
