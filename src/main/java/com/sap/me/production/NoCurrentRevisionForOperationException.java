/*
 * Business exception with a fixed error code that keeps an operation reference, which a setter can
 * replace after construction.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class NoCurrentRevisionForOperationException extends BusinessException {

	private static final int ERR_CODE = 14900;
	private String operationRef;

	public void setOperationRef(String operationRef) {
		this.operationRef = operationRef;
	}

	public NoCurrentRevisionForOperationException(String operationRef) {
		super(ERR_CODE);
		// Only the field is set here; no details are passed to the superclass.
		this.operationRef = operationRef;
	}

	public String getOperationRef() {
		return operationRef;
	}

}
