package com.sap.me.production.exception.substep;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a substep is finished while the SFC is not in work.
 */
public class CannotFinishSubstepSfcNotInWorkException extends BusinessException {

	private static final long serialVersionUID = 1L;

	private static final int ERROR_CODE = 15545;

	private String substep;

	public CannotFinishSubstepSfcNotInWorkException() {
		super(ERROR_CODE);
	}

	public CannotFinishSubstepSfcNotInWorkException(String substep) {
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
