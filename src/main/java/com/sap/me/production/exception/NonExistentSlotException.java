/*
 * Signals business error 13401 with the class name as second argument, and can carry a slot
 * configuration reference.
 */
package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

public class NonExistentSlotException extends BusinessException {
	
	public NonExistentSlotException() {
		super(ERR_CODE, NonExistentSlotException.class.getName());
	}

	public NonExistentSlotException(String slotConfigRef) {
		super(ERR_CODE, NonExistentSlotException.class.getName());
		// The reference is also passed to setDetails as a one-element array, so BusinessException
		// holds it too; setSlotconfig later changes only the local field.
		setDetails(new Object[] {slotConfigRef});
		this.slotconfig = slotConfigRef;
	}

	private static final long serialVersionUID = 1L;
	
	public static final int ERR_CODE = 13401;
	
	private String slotconfig;

	public String getSlotconfig() {
		return slotconfig;
	}

	public void setSlotconfig(String slotconfig) {
		this.slotconfig = slotconfig;
	}
}
