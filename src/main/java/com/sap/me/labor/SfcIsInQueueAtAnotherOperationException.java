package com.sap.me.labor;

import com.sap.me.frame.domain.BusinessException;

/**
 * Error 18024: the SFC is in queue at an operation other than the one labor is asked for.
 */
public class SfcIsInQueueAtAnotherOperationException extends BusinessException {
	private static final long serialVersionUID = 1L;

	public static final int errorCode = 18024;

	private String sfcRef;
	private String operationRef;

	public SfcIsInQueueAtAnotherOperationException() {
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
