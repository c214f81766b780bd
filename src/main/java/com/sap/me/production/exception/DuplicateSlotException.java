package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a slot occurs more than once in a slot configuration.
 */
public class DuplicateSlotException extends BusinessException {

	private static final long serialVersionUID = 1L;

	private static final int ERROR_CODE = 13410;

	private String slot;

	public DuplicateSlotException() {
		super(ERROR_CODE);
	}

	public DuplicateSlotException(String slot) {
		super(ERROR_CODE);
		this.slot = slot;
	}

	public String getSlot() {
		return slot;
	}

	public void setSlot(String slot) {
		this.slot = slot;
	}
}
