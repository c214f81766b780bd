package com.sap.me.labor;

import com.sap.me.frame.domain.BusinessException;

/**
 * Business error 18412, public as ERR_CODE. It carries no further detail.
 */
public class ChangeLCCNotAllowedException extends BusinessException {
	private static final long serialVersionUID = 1L;

	public final static int ERR_CODE = 18412;

	/**
	 * This exception is thrown If Change of LCC is not allowed.
	 * 
	 */
	public ChangeLCCNotAllowedException() {
		super(ERR_CODE);
	}
}
