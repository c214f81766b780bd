/*
 * A BusinessException with the fixed code 14900 that carries an optional operation reference, read
 * back through getOperationRef.
 */
package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

public class NoCurrentVersionForOperationException extends BusinessException {
	private static final int ERR_CODE=14900;
	private String operationRef;
	
	public void setOperationRef(final String operationRef) {
		this.operationRef = operationRef;
	}
	
	public NoCurrentVersionForOperationException(String operationRef) {
		super(ERR_CODE);
		this.operationRef=operationRef;
	}
	
	/**
	 * Leaves operationRef null until setOperationRef is called, and gives the superclass the class
	 * name as a second argument.
	 */
	public NoCurrentVersionForOperationException() {
		super( ERR_CODE, NoCurrentVersionForOperationException.class.getName() );
	}
	
	public String getOperationRef() {
		return operationRef;
	}
	
	
	
}
