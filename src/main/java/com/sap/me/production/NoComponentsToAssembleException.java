/*
 * Business exception that carries a fixed error code and the operation reference it concerns, both
 * as a detail and as a field.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class NoComponentsToAssembleException extends BusinessException {

	private static final long serialVersionUID = -4698945605586109394L;
	private static final int ERR_CODE = 13097;
	private String operationRef;

	public NoComponentsToAssembleException(String operationRef) {
		super(ERR_CODE);
		// The operation reference is passed as the only detail argument.
		setDetails(new Object[] { operationRef });
		this.operationRef = operationRef;
	}

	public String getOperationRef() {
		return operationRef;
	}

}
