/*
 * Business error 18509 holding user and operation references; the no-arg constructor leaves both
 * null, while the two-argument one stores them as given.
 */
package com.sap.me.labor;

import com.sap.me.frame.domain.BusinessException;

public class UserIsNotLaboredOnException extends BusinessException {
	private static final long serialVersionUID = 1L;
	public static final int errorCode = 18509;
	private String userRef;
	private String operationRef;
	
	public UserIsNotLaboredOnException(){
		super(errorCode);
	}

	public UserIsNotLaboredOnException(String user, String operation){
		super(errorCode);
		userRef = user;
		operationRef = operation;
	}

	public String getUserRef() {
		return userRef;
	}

	/**
	 * Setters replace a reference after construction, so the no-arg form can be filled in later.
	 */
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
