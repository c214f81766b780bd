/*
 * Signals business error 13976 and can carry an SFC reference, an operation reference and a
 * current operation. It has three constructors: one without arguments, one that wraps a cause, and
 * one that fills the three fields.
 */
package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

public class SfcInQueueAtAnotherOperationException extends BusinessException {


	private static final long serialVersionUID = 1L;
	
	private static int errorCode = 13976;
	
	private String sfcRef;
	private String operationRef;
	private String currentOperation;
	
	/**
	 * @return the sfcRef
	 */
	public String getSfcRef() {
		return sfcRef;
	}

	/**
	 * @param sfcRef the sfcRef to set
	 */
	public void setSfcRef(String sfcRef) {
		this.sfcRef = sfcRef;
	}

	/**
	 * @return the operationRef
	 */
	public String getOperationRef() {
		return operationRef;
	}

	/**
	 * @param operationRef the operationRef to set
	 */
	public void setOperationRef(String operationRef) {
		this.operationRef = operationRef;
	}

	/**
	 * @return the currentOperation
	 */
	public String getCurrentOperation() {
		return currentOperation;
	}

	/**
	 * @param currentOperation the currentOperation to set
	 */
	public void setCurrentOperation(String currentOperation) {
		this.currentOperation = currentOperation;
	}

	/**
	 * Leaves the three detail fields null until the setters are called.
	 */
	public SfcInQueueAtAnotherOperationException() {
		super(errorCode);
	}

	/**
	 * Wraps the given cause under the same code; the detail fields stay null.
	 */
	public SfcInQueueAtAnotherOperationException(Throwable cause) {
		super(errorCode, cause);
	}

	/**
	 * Unlike the other two constructors, this one also passes the class name to BusinessException
	 * and stores all three details.
	 */
	public SfcInQueueAtAnotherOperationException(String sfcRef, String operationRef, String currentOperation) {
		super(errorCode, SfcInQueueAtAnotherOperationException.class.getName());
		this.sfcRef = sfcRef;
		this.operationRef = operationRef;
		this.currentOperation = currentOperation;
	}

	
}
