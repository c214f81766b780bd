/*
 * Signals a business failure that carries a user reference and a resource reference; both stay
 * null unless given to the two-argument constructor or a setter.
 */
package com.sap.me.production.exception.startservice;

import com.sap.me.frame.domain.BusinessException;

public class UserResourceCertificationException extends BusinessException {

	private static final long serialVersionUID = 7806211367794900418L;
	
	public static final int errorCode = 16223;
    
	
	private String userRef = null;
	private String resourceRef = null;
	
	
	public UserResourceCertificationException() {
		// Passes the public code 16223 and this class's fully qualified name to BusinessException;
		// the two-argument constructor reuses this path.
		super(errorCode, UserResourceCertificationException.class.getName());
	}
	
	public UserResourceCertificationException(String userRef, String resourceRef) {
		this();
		this.userRef = userRef;
		this.resourceRef = resourceRef;
	}


	public String getUserRef() {
		return userRef;
	}
	
	public void setUserRef(String userRef) {
		this.userRef = userRef;
	}

	public String getResourceRef() {
		return resourceRef;
	}

	public void setResourceRef(String resourceRef) {
		this.resourceRef = resourceRef;
	}
	
	
}
