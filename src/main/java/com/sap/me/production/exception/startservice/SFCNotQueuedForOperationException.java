/*
 * Business exception whose code is 13001 by default but chosen by the caller in the other two
 * constructors, always paired with this class's fully qualified name. It can carry the SFC, the
 * requested operation reference, and optionally the current operation.
 */
package com.sap.me.production.exception.startservice;

import com.sap.me.frame.domain.BusinessException;

public class SFCNotQueuedForOperationException extends BusinessException {

	private static final long serialVersionUID = 47658422434765432L;

	
	private String sfcRef = null;
	private String operationRef = null;
	/**
	 * Set only by the four-argument constructor or its setter; the three-argument form leaves it
	 * null.
	 */
	private String currentOperation = null;
	

	public SFCNotQueuedForOperationException( ) {
		// Hard-coded 13001 rather than a named constant, the same value
		// SFCNotInQueueForAnyOperationException uses.
		super(13001, SFCNotQueuedForOperationException.class.getName());
	}
	
	public SFCNotQueuedForOperationException( int errorCode, String sfcRef, String operationRef ) {
		// The caller supplies the code, so this class can report different codes; for example,
		// passing 13001 gives the same code as the no-argument form.
		super( errorCode, SFCNotQueuedForOperationException.class.getName() );
		this.sfcRef = sfcRef;
		this.operationRef = operationRef;
	}
	
	public SFCNotQueuedForOperationException( int errorCode, String sfcRef, String operationRef, String currentOperation ) {
		super( errorCode, SFCNotQueuedForOperationException.class.getName() );
		this.sfcRef = sfcRef;
		this.operationRef = operationRef;		
		this.currentOperation = currentOperation;		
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

	public String getCurrentOperation() {
		return currentOperation;
	}

	public void setCurrentOperation(String currentOperation) {
		this.currentOperation = currentOperation;
	}

}
