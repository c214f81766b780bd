/*
 * Signals business error 13434; the code is public, so other classes can refer to ERR_CODE.
 */
package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

public class NoSlotsForSlotConfigurationException extends BusinessException {
	
	public NoSlotsForSlotConfigurationException() {
		super(ERR_CODE);
	}

	private static final long serialVersionUID = 1L;
	public static final int ERR_CODE = 13434;
}
