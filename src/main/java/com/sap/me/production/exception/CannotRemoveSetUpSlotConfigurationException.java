package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

/**
 * Class type for ME error message CannotRemoveSetUpSlotConfigurationException.
 */
public class CannotRemoveSetUpSlotConfigurationException extends BusinessException {	
	private static final long serialVersionUID = 1L;
	private static final int errorCode = 13511;
	
	/**
	 * This is the only constructor. It always passes this code with the class name; the slot
	 * configuration (slotRef) is set from the error's data.
	 */
	public CannotRemoveSetUpSlotConfigurationException() {
        super(errorCode, CannotRemoveSetUpSlotConfigurationException.class.getName());
    }

	private String slotRef;

	/**
	 * The slot configuration that is set up (SLOT_BO), which the text of 13511 names.
	 */
	public String getSlotRef() {
		return slotRef;
	}

	public void setSlotRef(String slotRef) {
		this.slotRef = slotRef;
	}

}
