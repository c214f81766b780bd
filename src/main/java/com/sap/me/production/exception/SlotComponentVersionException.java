package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception for slots that have more than 
 * 			one version of the same component.
 * 
 *
 */
public class SlotComponentVersionException extends BusinessException {
	private static final long serialVersionUID = 1L;
	/**
	 * This code is private, and the constructor passes only the code, without the class name.
	 */
	private static final int ERR_CODE = 13428;
	
	public SlotComponentVersionException() {
		super(ERR_CODE);
	}

}
