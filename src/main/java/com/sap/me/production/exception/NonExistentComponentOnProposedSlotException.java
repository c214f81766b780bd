/*
 * Signals business error 13433 and can carry a component and a slot ID. The code is public, and
 * both constructors pass it alone to BusinessException.
 */
package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

public class NonExistentComponentOnProposedSlotException extends BusinessException {
	
	public NonExistentComponentOnProposedSlotException() {
		super(ERR_CODE);
	}

	/**
	 * Only this constructor fills both fields; the no-argument constructor leaves them null until
	 * the setters are called.
	 */
	public NonExistentComponentOnProposedSlotException(String component, String slotId) {
		super(ERR_CODE);
		this.component = component;
		this.slotId = slotId;
	}

	private static final long serialVersionUID = 1L;
	
	public static final int ERR_CODE = 13433;
	
	private String component;

    private String slotId;

	public String getComponent() {
		return component;
	}

	public void setComponent(String component) {
		this.component = component;
	}

	public String getSlotId() {
		return slotId;
	}

	public void setSlotId(String slotId) {
		this.slotId = slotId;
	}
}
