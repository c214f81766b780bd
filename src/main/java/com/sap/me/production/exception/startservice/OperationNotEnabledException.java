/*
 * Business exception with public code 14044, passed with this class's fully qualified name to
 * BusinessException, that can carry the reference of the operation concerned.
 */
package com.sap.me.production.exception.startservice;

import com.sap.me.frame.domain.BusinessException;

public class OperationNotEnabledException extends BusinessException {

	private static final long serialVersionUID = -5037789455777475802L;
	public static final int errorCode = 14044;
	
	private String operationRef = null;
	
	public OperationNotEnabledException() {
		super (errorCode, OperationNotEnabledException.class.getName());
	}
	
	public OperationNotEnabledException(String operationRef) {
		// Runs the no-argument constructor first for the code and class name, then stores the
		// operation reference, which may be null.
		this();
		this.operationRef = operationRef;
	}

	public String getOperationRef() {
		return operationRef;
	}

	public void setOperationRef(String operationRef) {
		this.operationRef = operationRef;
	}
}
