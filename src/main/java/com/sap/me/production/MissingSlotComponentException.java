/*
 * Business exception with fixed error code 13522 that can also carry a focus field name for the
 * caller.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class MissingSlotComponentException extends BusinessException {

	private static final long serialVersionUID = 1L;

	private static final int ERR_CODE = 13522;
	
	/**
	 * No constructor sets this; it stays null until setFocusField is called.
	 */
	private String focusField = null;

	public MissingSlotComponentException() {
		super(ERR_CODE);
	}

	public String getFocusField() {
		return focusField;
	}

	public void setFocusField(String focusField) {
		this.focusField = focusField;
	}
}
