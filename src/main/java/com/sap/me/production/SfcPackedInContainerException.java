package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * SFC has already been packed in the given container
 */
public class SfcPackedInContainerException extends BusinessException {

	private static final long serialVersionUID = -5314103490871957168L;

	private static final int ERR_CODE = 15086;

	/**
	 * Carries no SFC or container reference, only the error code.
	 */
	public SfcPackedInContainerException() {
		super(ERR_CODE);
	}
}
