/*
 * Signals a business failure that carries a user reference and an operation reference, both null
 * until passed to the two-argument constructor or set.
 */
package com.sap.me.production.exception.startservice;

import com.sap.me.frame.domain.BusinessException;

public class UserOperationCertificationException extends BusinessException {

	private static final long serialVersionUID = 8716801487905493324L;
	
	public static final int errorCode = 13039;
    
	
	private String userRef = null;
	private String operationRef = null;
	
	
	public UserOperationCertificationException() {
		super(errorCode, UserOperationCertificationException.class.getName());
	}
	
	public UserOperationCertificationException(String userRef, String operationRef) {
		// Chains to the no-argument constructor, so code 13039 and this class's fully qualified
		// name reach BusinessException before the two references are stored.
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
