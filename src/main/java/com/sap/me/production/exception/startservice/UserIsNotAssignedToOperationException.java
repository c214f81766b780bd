/*
 * Business exception with public code 16605, passed with this class's fully qualified name to
 * BusinessException. It can carry a user reference and an operation reference, from the
 * two-argument constructor or setters.
 */
package com.sap.me.production.exception.startservice;

import com.sap.me.frame.domain.BusinessException;

public class UserIsNotAssignedToOperationException extends BusinessException {

	private static final long serialVersionUID = 2243818450088228292L;

	public static final int errorCode = 16605;
	
	private String userRef = null;
	private String operationRef = null;
	
	public UserIsNotAssignedToOperationException() {
		super(errorCode, UserIsNotAssignedToOperationException.class.getName());
	}
	
	public UserIsNotAssignedToOperationException(String userRef, String operationRef) {
		// Runs the no-argument constructor first so code and class name are set once, then assigns
		// both references.
		this();
		this.userRef = userRef;
		this.operationRef = operationRef;
	}

	public String getUserRef() {
		return userRef;
	}

	public void setUserRef(String userRef) {
		this.userRef = userRef;
	}

	public String getOperationRef() {
		return operationRef;
	}

	public void setOperationRef(String operationRef) {
		this.operationRef = operationRef;
	}
}
