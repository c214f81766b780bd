/*
 * Signals business error 15059 and can carry an SFC together with a status value.
 */
package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

public class SfcDeletionIsNotAllowedDueStatusException extends BusinessException {


	private static final long serialVersionUID = 1L;
	private static int errorCode = 15059;
	private String sfc;
	private String status;
	
	public SfcDeletionIsNotAllowedDueStatusException() {
		super(errorCode);
	}
	
	/**
	 * Only this constructor fills sfc and status; the no-argument form leaves both null, and
	 * neither value is passed to BusinessException.
	 */
	public SfcDeletionIsNotAllowedDueStatusException(String sfc, String status) {
		super(errorCode);
		this.sfc = sfc;
		this.status = status;
	}

	public String getSfc() {
		return sfc;
	}

	public void setSfc(String sfc) {
		this.sfc = sfc;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
