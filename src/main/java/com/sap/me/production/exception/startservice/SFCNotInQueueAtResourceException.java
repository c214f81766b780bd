/*
 * Business exception with public code 13932, passed with this class's fully qualified name to
 * BusinessException. It can carry an SFC reference, a resource reference, and a current resource
 * reference, all supplied by the three-argument constructor or by setters.
 */
package com.sap.me.production.exception.startservice;

import com.sap.me.frame.domain.BusinessException;

public class SFCNotInQueueAtResourceException extends BusinessException {

	private static final long serialVersionUID = -5276760054392356400L;

	public static final int errorCode = 13932;
	
	private String sfcRef = null;
	private String resourceRef = null;
	/**
	 * Held apart from resourceRef: the constructor takes the two as separate arguments and neither
	 * is compared with the other here.
	 */
	private String currentResourceRef = null;
	
	public SFCNotInQueueAtResourceException() {
		super (errorCode, SFCNotInQueueAtResourceException.class.getName());
	}
	
	public SFCNotInQueueAtResourceException(String sfcRef, String resourceRef, String currentResourceRef) {
		// Runs the no-argument constructor first so code and class name are set once, then assigns
		// the three references.
		this();
		this.sfcRef = sfcRef;
		this.resourceRef = resourceRef;
		this.currentResourceRef = currentResourceRef;
	}

	public String getSfcRef() {
		return sfcRef;
	}

	public void setSfcRef(String sfcRef) {
		this.sfcRef = sfcRef;
	}

	public String getResourceRef() {
		return resourceRef;
	}

	public void setResourceRef(String resourceRef) {
		this.resourceRef = resourceRef;
	}

	public String getCurrentResourceRef() {
		return currentResourceRef;
	}

	public void setCurrentResourceRef(String currentResourceRef) {
		this.currentResourceRef = currentResourceRef;
	}	
}
