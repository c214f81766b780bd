/*
 * Business exception with public code 15032, passed with this class's fully qualified name to
 * BusinessException. It can carry an SFC reference and an operation reference, from the
 * two-argument constructor or the setters.
 */
package com.sap.me.production.exception.startservice;

import com.sap.me.frame.domain.BusinessException;

public class SFCMaxNumberOfReworkException extends BusinessException {

	private static final long serialVersionUID = -4492301393308182227L;
	
	public static final int errorCode = 15032;
	
	private String sfcRef = null;
	private String operationRef = null;
	
	public SFCMaxNumberOfReworkException() {
		super (errorCode, SFCMaxNumberOfReworkException.class.getName());
	}
	
	public SFCMaxNumberOfReworkException(String sfcRef, String operationRef) {
		// Reuses the no-argument constructor for the code and class name before storing both
		// references.
		this();
		this.sfcRef = sfcRef;
		this.operationRef = operationRef;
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
