package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

/**
 * Only the three-argument constructor fills sfcRef, operationRef and currentOperation; the
 * no-argument one leaves them null.
 */
public class SfcInWorkAtAnotherOperationException extends BusinessException {

	private static int errorCode = 13977;
	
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

	public SfcInWorkAtAnotherOperationException() {
		super(errorCode);
	}

	/**
	 * Also passes the class name to BusinessException, which the no-argument form does not.
	 */
	public SfcInWorkAtAnotherOperationException(String sfcRef, String operationRef, String currentOperation) {
		super(errorCode, SfcInWorkAtAnotherOperationException.class.getName());
		this.sfcRef = sfcRef;
		this.operationRef = operationRef;
		this.currentOperation = currentOperation;
	}

}
