package com.sap.me.labor;

import com.sap.me.frame.domain.BusinessException;

/**
 * Error 18023: the SFC is in work at an operation other than the one labor is asked for.
 */
public class SfcIsInWorkAtAnotherOperationException extends BusinessException {
	private static final long serialVersionUID = 1L;

	public static final int errorCode = 18023;

	private String sfcRef;
	private String operationRef;

	public SfcIsInWorkAtAnotherOperationException() {
		super(errorCode);
	}

	public String getSfcRef() {
		return sfcRef;
	}

	public void setSfcRef(String sfcRef) {
		this.sfcRef = sfcRef;
	}

	public String getOperationRef() {
		return operationRef;
	}

	public void setOperationRef(String operationRef) {
		this.operationRef = operationRef;
	}
}
