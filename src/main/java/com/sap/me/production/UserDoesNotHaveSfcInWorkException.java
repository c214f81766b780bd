/*
 * Business exception carrying error code 13901, an SFC reference and an owner value; both
 * constructors pass the same code, and the setters let callers fill or change the fields
 * afterwards.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class UserDoesNotHaveSfcInWorkException extends BusinessException {
	private String sfcRef;
	private String ownerGbo;

	public String getOwnerGbo() {
		return ownerGbo;
	}

	public void setOwnerGbo(String ownerGbo) {
		this.ownerGbo = ownerGbo;
	}

	public String getSfcRef() {
		return sfcRef;
	}

	public void setSfcRef(String sfcRef) {
		this.sfcRef = sfcRef;
	}

	/**
	 * The sfc argument is stored in sfcRef, so getSfcRef returns it unchanged.
	 */
	public UserDoesNotHaveSfcInWorkException(String sfc, String ownerGbo) {
		super(13901);
		this.sfcRef = sfc;
		this.ownerGbo = ownerGbo;
	}

	public UserDoesNotHaveSfcInWorkException() {
		super(13901);
	}

}
