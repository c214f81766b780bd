/*
 * Business exception with public code 13913, passed with this class's fully qualified name to
 * BusinessException. It can carry an SFC reference, an operation reference and an integer
 * quantity, from the three-argument constructor or setters.
 */
package com.sap.me.production.exception.startservice;

import com.sap.me.frame.domain.BusinessException;

public class SFCQtyInQueueException extends BusinessException {

	private static final long serialVersionUID = 3218626169322062098L;
	
	public static final int errorCode = 13913;

	private String sfcRef = null;
	private String operationRef = null;
	/**
	 * Boxed Integer, null after the no-argument constructor or when the caller passes null.
	 */
	private Integer qty = null;

	public SFCQtyInQueueException() {
		super(errorCode, SFCQtyInQueueException.class.getName());
	}

	public SFCQtyInQueueException(String sfcRef, String operationRef, Integer qty) {
		// Delegates for the code and class name, then assigns the three values as given.
		this();
		this.sfcRef = sfcRef;
		this.operationRef = operationRef;
		this.qty = qty;
	}

	public String getSfcRef() {
		return sfcRef;
	}

	public void setSfcRef(String sfcRef) {
		this.sfcRef = sfcRef;
	}

	public String getOperationRef() {
		return operationRef;
	}

	public void setOperationRef(String operationRef) {
		this.operationRef = operationRef;
	}

	public Integer getQty() {
		return qty;
	}

	public void setQty(Integer qty) {
		this.qty = qty;
	}
}
