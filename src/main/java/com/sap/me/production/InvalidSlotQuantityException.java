package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when the quantity of a slot is invalid.
 */
public class InvalidSlotQuantityException extends BusinessException {

	private static final long serialVersionUID = 1L;

	private static final int ERROR_CODE = 13527;

	private String slot;

	public InvalidSlotQuantityException() {
		super(ERROR_CODE);
	}

	public InvalidSlotQuantityException(String slot) {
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
