/*
 * Business exception that carries only the fixed error code 18410, passed to BusinessException on
 * construction.
 */
package com.sap.me.labor;

import com.sap.me.frame.domain.BusinessException;

public class InvalidLCCEnteredException extends BusinessException {
	
	private static final long serialVersionUID = 1L;

	public static final int ERR_CODE = 18410;

	public InvalidLCCEnteredException() {
		super(ERR_CODE);
	}
}
