/*
 * Business exception with error code 15066 that records the SFC reference and the status it could
 * not be processed with; both can be given at construction or set later.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class UnableToProcessSfcWithStatusException extends BusinessException {

	private static final long serialVersionUID = 1L;
	private static final int ERR_CODE = 15066;
	private String sfcRef;
	private String status;

	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getSfcRef() {
		return sfcRef;
	}
	public void setSfcRef(String sfcRef) {
		this.sfcRef = sfcRef;
	}
	
	/**
	 * Leaves sfcRef and status null until the setters are called.
	 */
	public UnableToProcessSfcWithStatusException() {
		super(ERR_CODE, UnableToProcessSfcWithStatusException.class.getName());
	}

	public UnableToProcessSfcWithStatusException(String sfcRef, String status) {
		super(ERR_CODE, UnableToProcessSfcWithStatusException.class.getName());
		this.sfcRef = sfcRef;
		this.status = status;
	}
}
