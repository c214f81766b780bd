/*
 * Business exception with public code 13933, passed with this class's fully qualified name to
 * BusinessException. It can carry three references: the SFC, the resource, and the current work
 * center. Each comes from the three-argument constructor or its own setter.
 */
package com.sap.me.production.exception.startservice;

import com.sap.me.frame.domain.BusinessException;

public class SFCInQueueForWorkCenterException extends BusinessException {

	public static final int errorCode = 13933;
	
	private String sfcRef = null;
	private String resourceRef = null;
	/**
	 * Separate from resourceRef; the constructor takes both as independent arguments and nothing
	 * here relates or checks them.
	 */
	private String currentWorkCenterRef = null;

	public SFCInQueueForWorkCenterException() {
		super(errorCode, SFCInQueueForWorkCenterException.class.getName());
	}
	
	public SFCInQueueForWorkCenterException(String sfcRef, String resourceRef, String currentWorkCenterRef) {
		// Sets code and class name through the no-argument constructor, then assigns the three
		// references in argument order.
		this();
		this.sfcRef = sfcRef;
		this.resourceRef = resourceRef;
		this.currentWorkCenterRef = currentWorkCenterRef;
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

	public String getCurrentWorkCenterRef() {
		return currentWorkCenterRef;
	}

	public void setCurrentWorkCenterRef(String currentWorkCenterRef) {
		this.currentWorkCenterRef = currentWorkCenterRef;
	}
	
}
