/*
 * Business error 13915 that carries an SFC reference, the resource it was expected to be in work
 * at, and a second resource reference. All three fields start null. The three-argument constructor
 * or the setters fill them; the cause-wrapping constructor leaves them empty.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class SfcNotInWorkAtResourceException  extends BusinessException  {
	private final static int ERROR_CODE = 13915;
	private String sfcRef;
	private String resourceRef;
	private String realResourceRef;

	/**
	 * @return the sfcRef
	 */
	public String getSfcRef() {
		return sfcRef;
	}

	/**
	 * @param sfcRef the sfcRef to set
	 */
	public void setSfcRef(String sfcRef) {
		this.sfcRef = sfcRef;
	}

	/**
	 * @return the resourceRef
	 */
	public String getResourceRef() {
		return resourceRef;
	}

	/**
	 * @param resourceRef the resourceRef to set
	 */
	public void setResourceRef(String resourceRef) {
		this.resourceRef = resourceRef;
	}

	public SfcNotInWorkAtResourceException() {
		super(ERROR_CODE);
	}
	
	/**
	 * Keeps the same error code and attaches the underlying cause.
	 */
	public SfcNotInWorkAtResourceException(Throwable cause)
	{
		super(ERROR_CODE, cause);
	}
	
	/**
	 * Arguments are stored in order: SFC, expected resource, then realResourceRef.
	 */
	public SfcNotInWorkAtResourceException(String sfcRef, String resourceRef, String realResourceRef) {
		super(ERROR_CODE);
		this.sfcRef = sfcRef;
		this.resourceRef = resourceRef;
		this.realResourceRef = realResourceRef;
	}
	
	public void setRealResourceRef(String realResourceRef) {
		this.realResourceRef = realResourceRef;
	}

	public String getRealResourceRef() {
		return realResourceRef;
	}
}
