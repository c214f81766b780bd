/*
 * A business exception with error code 14970 holding an SFC reference and a process lot reference,
 * given in the constructor or through setters.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class SfcAlreadyInProcessLotException extends BusinessException {

	private String processLotRef = null;
	private String sfcRef = null;

	public static final int ERR_CODE = 14970;

	public SfcAlreadyInProcessLotException() {
		super(ERR_CODE);

	}

	/**
	 * Takes the SFC first and the lot second; the no-argument form leaves both null.
	 */
	public SfcAlreadyInProcessLotException(String sfcRef, String processLotRef) {
		super(ERR_CODE);
		this.processLotRef = processLotRef;
		this.sfcRef = sfcRef;
	}

	public String getProcessLotRef() {
		return processLotRef;
	}

	public void setProcessLotRef(String processLotRef) {
		this.processLotRef = processLotRef;
	}

	public String getSfcRef() {
		return sfcRef;
	}

	public void setSfcRef(String sfcRef) {
		this.sfcRef = sfcRef;
	}
}
