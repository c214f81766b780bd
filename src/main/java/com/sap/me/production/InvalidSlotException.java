package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a slot is not defined for the slot configuration or its value is invalid.
 */
public class InvalidSlotException extends BusinessException {

	private static final long serialVersionUID = 1L;

	private static final int ERROR_CODE = 13516;

	private String slot;

	public InvalidSlotException() {
		super(ERROR_CODE);
	}

	public InvalidSlotException(String slot) {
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
