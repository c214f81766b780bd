/*
 * Business exception with public code 13131, passed with this class's fully qualified name to
 * BusinessException. It can carry a user reference and a maximum SFC count, from the two-argument
 * constructor or setters.
 */
package com.sap.me.production.exception.startservice;

import com.sap.me.frame.domain.BusinessException;

public class UserHasTooManySFCsException extends BusinessException {
	
	private static final long serialVersionUID = 7901996298018527755L;
	public static final int errorCode = 13131;
	
	private String userRef = null;
	/**
	 * Boxed Integer, so it stays null when no limit is supplied.
	 */
	private Integer maxSfcs = null;

	public UserHasTooManySFCsException() {
		super (errorCode, UserHasTooManySFCsException.class.getName());
	}
	
	public UserHasTooManySFCsException(String userRef, Integer maxSfcs) {
		// Delegates for the code and class name, then stores the user reference and limit as
		// given.
		this();
		this.userRef = userRef;
		this.maxSfcs = maxSfcs;
	}

	public String getUserRef() {
		return userRef;
	}

	public void setUserRef(String userRef) {
		this.userRef = userRef;
	}

	public Integer getMaxSfcs() {
		return maxSfcs;
	}

	public void setMaxSfcs(Integer maxSfcs) {
		this.maxSfcs = maxSfcs;
	}	
}
