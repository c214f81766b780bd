/*
 * Business error with code 13525 that can carry a slot reference. Both constructors pass the code
 * and the class name to the base exception.
 */
package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

public class SlotAlreadyProposedException extends BusinessException{
	
	private static final long serialVersionUID = 1L;
	public static final int	ERR_CODE = 13525;
	
	private String slotRef;
	
	public SlotAlreadyProposedException() {
		super(ERR_CODE, SlotAlreadyProposedException.class.getName());
	}
	
	public SlotAlreadyProposedException(String slotRef) {
		super(ERR_CODE, SlotAlreadyProposedException.class.getName());
		// The slot reference is only kept in this field. It is not passed on as base exception
		// details, as SlotNotReleasableException does.
		this.slotRef = slotRef;
	}

	public String getSlotRef() {
		return slotRef;
	}

	public void setSlotRef(String slotRef) {
		this.slotRef = slotRef;
	}
	
}
