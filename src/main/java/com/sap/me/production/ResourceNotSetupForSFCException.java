/*
 * Exception that carries the SFC, resource, item, operation and shop order references for a failed
 * resource setup check, passing a fixed error code and its own class name to the base exception.
 * The references are plain mutable strings, filled by the five-argument constructor or by the
 * setters.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class ResourceNotSetupForSFCException extends BusinessException {

	private static final long serialVersionUID = 1870206834320337399L;
	/**
	 * Every construction path reaches the base exception with this code, because the five-argument
	 * constructor chains to the no-argument one.
	 */
	public static final int errorCode = 13916;
	
	/**
	 * All five references stay null unless a constructor argument or setter supplies them.
	 */
	private String sfcRef = null;
	private String resourceRef = null;
	private String itemRef = null;
	private String operationRef = null;
	private String shopOrderRef = null;

	public ResourceNotSetupForSFCException() {
		super(errorCode, ResourceNotSetupForSFCException.class.getName());
	}

	public ResourceNotSetupForSFCException(String sfcRef, String resourceRef, String itemRef, String operationref, String shopOrderRef) {
		// Runs first so the error code and class name are set before the references are stored.
		this();
		this.sfcRef = sfcRef;
		this.resourceRef = resourceRef;
		this.itemRef = itemRef;
		this.operationRef = operationref;
		this.shopOrderRef = shopOrderRef;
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

	public String getItemRef() {
		return itemRef;
	}

	public void setItemRef(String itemRef) {
		this.itemRef = itemRef;
	}

	public String getOperationRef() {
		return operationRef;
	}

	public void setOperationRef(String operationRef) {
		this.operationRef = operationRef;
	}

	public String getShopOrderRef() {
		return shopOrderRef;
	}

	public void setShopOrderRef(String shopOrderRef) {
		this.shopOrderRef = shopOrderRef;
	}

}
