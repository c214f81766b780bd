package com.sap.me.production.exception.substep;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a substep is bypassed while the SFC is not in work.
 */
public class CannotBypassSubstepSfcNotInWorkException extends BusinessException {

	private static final long serialVersionUID = 1L;

	private static final int ERROR_CODE = 15544;

	private String substep;

	public CannotBypassSubstepSfcNotInWorkException() {
		super(ERROR_CODE);
	}

	public CannotBypassSubstepSfcNotInWorkException(String substep) {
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
