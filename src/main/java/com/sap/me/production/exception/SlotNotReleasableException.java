/*
 * Business error with code 13514 that can name the slot involved, as a field and as message
 * details.
 */
package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

public class SlotNotReleasableException extends BusinessException{

	private static final long serialVersionUID = 1L;
	public static final int		ERR_CODE = 13514;

	private String slotRef;
	
	public SlotNotReleasableException() {
		super(ERR_CODE, SlotNotReleasableException.class.getName());
	}
	
	public SlotNotReleasableException(String slotRef) {
		super(ERR_CODE, SlotNotReleasableException.class.getName());
		// The reference goes into the base exception's details array and into slotRef. setSlotRef
		// later changes only the field, not the details.
		setDetails(new Object[] {slotRef});
		this.slotRef = slotRef;
	}

	public String getSlotRef() {
		return slotRef;
	}

	public void setSlotRef(String slotRef) {
		this.slotRef = slotRef;
	}	
	
	
}
