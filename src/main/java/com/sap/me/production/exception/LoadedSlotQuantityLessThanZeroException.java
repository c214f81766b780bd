/*
 * Signals business error 13437 and can carry a slot identifier and a component identifier.
 */
package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

public class LoadedSlotQuantityLessThanZeroException extends BusinessException {
	
	public LoadedSlotQuantityLessThanZeroException() {
		super(ERR_CODE);
	}

	/**
	 * The second argument, named component, is stored in componentRevision and is read back
	 * through getComponentRevision; no other field holds it.
	 */
	public LoadedSlotQuantityLessThanZeroException(String slot, String component) {
		super(ERR_CODE);
		this.slot = slot;
		this.componentRevision = component;
	}

	private static final long serialVersionUID = 1L;
	
	private static final int ERR_CODE = 13437;
	
	private String slot;

    private String componentRevision;

	public String getSlot() {
		return slot;
	}

	public void setSlot(String slot) {
		this.slot = slot;
	}

	public String getComponentRevision() {
		return componentRevision;
	}

	public void setComponentRevision(String componentRevision) {
		this.componentRevision = componentRevision;
	}
}
