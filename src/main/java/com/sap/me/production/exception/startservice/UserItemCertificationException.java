/*
 * Business exception with public code 16224, passed with this class's fully qualified name to
 * BusinessException. It can carry a user reference and an item reference, from the two-argument
 * constructor or setters.
 */
package com.sap.me.production.exception.startservice;

import com.sap.me.frame.domain.BusinessException;

public class UserItemCertificationException extends BusinessException {

	private static final long serialVersionUID = 2243818450088228292L;

	public static final int errorCode = 16224;
	
	private String userRef = null;
	private String itemRef = null;
	
	public UserItemCertificationException() {
		super(errorCode, UserItemCertificationException.class.getName());
	}
	
	/**
	 * Delegates for the code and class name before storing the user and item references, either of
	 * which may be null.
	 */
	public UserItemCertificationException(String userRef, String itemRef) {
		this();
		this.userRef = userRef;
		this.itemRef = itemRef;
	}

	public String getUserRef() {
		return userRef;
	}

	public void setUserRef(String userRef) {
		this.userRef = userRef;
	}

	public String getItemRef() {
		return itemRef;
	}

	public void setItemRef(String itemRef) {
		this.itemRef = itemRef;
	}

}
