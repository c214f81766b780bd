/*
 * Business exception with public code 13913, passed with this class's fully qualified name to
 * BusinessException. It can carry an SFC reference, an operation reference and a quantity, from
 * the three-argument constructor or setters.
 */
package com.sap.me.production.exception.startservice;

import com.sap.me.frame.domain.BusinessException;

public class SFCNotEnoughQuantityException extends BusinessException {

	private static final long serialVersionUID = 3218626169322062098L;

	public static final int errorCode = 13913;
	
	private String sfcRef = null;
	private String operationRef = null;
	/**
	 * Boxed Float, so null means no quantity was given, as after the no-argument constructor.
	 */
	private Float qty = null;
	
	public SFCNotEnoughQuantityException() {
		super(errorCode, SFCNotEnoughQuantityException.class.getName());
	}
	
	public SFCNotEnoughQuantityException(String sfcRef, String operationRef, Float qty) {
		// Delegates for the code and class name, then stores the three values exactly as passed.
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

	public Float getQty() {
		return qty;
	}

	public void setQty(Float qty) {
		this.qty = qty;
	}	
	
}
