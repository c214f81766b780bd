package com.sap.me.production.exception.substep;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a substep to bypass is already finished.
 */
public class CannotBypassSubstepAlreadyFinishedException extends BusinessException {

	private static final long serialVersionUID = 1L;

	private static final int ERROR_CODE = 15543;

	private String substep;

	public CannotBypassSubstepAlreadyFinishedException() {
		super(ERROR_CODE);
	}

	public CannotBypassSubstepAlreadyFinishedException(String substep) {
		super(ERROR_CODE);
		this.substep = substep;
	}

	public String getSubstep() {
		return substep;
	}

	public void setSubstep(String substep) {
		this.substep = substep;
	}
}
