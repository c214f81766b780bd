/*
 * Business exception with public code 13973, passed with this class's fully qualified name to
 * BusinessException. It can carry an SFC reference and a status description, from the two-argument
 * constructor or the setters.
 */
package com.sap.me.production.exception.startservice;

import com.sap.me.frame.domain.BusinessException;

public class InvalidSFCStatusException extends BusinessException {

	public static final int errorCode = 13973;
	
	private String sfcRef = null;
	private String statusDescription = null;	
	
	public InvalidSFCStatusException() {
		super (errorCode, InvalidSFCStatusException.class.getName());
	}
	
	public InvalidSFCStatusException(String sfcRef, String statusDescription) {
		// Delegates to the no-argument constructor so the code and class name are set the same
		// way, then stores both strings as given.
		this();
		this.sfcRef = sfcRef;
		this.statusDescription = statusDescription;
	}

	public String getSfcRef() {
		return sfcRef;
	}

	public void setSfcRef(String sfcRef) {
		this.sfcRef = sfcRef;
	}

	public String getStatusDescription() {
		return statusDescription;
	}

	public void setStatusDescription(String statusDescription) {
		this.statusDescription = statusDescription;
	}	

}
