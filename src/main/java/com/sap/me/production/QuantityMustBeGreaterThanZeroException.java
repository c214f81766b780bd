package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when the quantity of an SFC is not greater than zero.
 */
public class QuantityMustBeGreaterThanZeroException extends BusinessException {

	private static final long serialVersionUID = 1L;

	private static final int ERROR_CODE = 13005;

	private String sfc;

	public QuantityMustBeGreaterThanZeroException() {
		super(ERROR_CODE);
	}

	public QuantityMustBeGreaterThanZeroException(String sfc) {
		super(ERROR_CODE);
		this.sfc = sfc;
	}

	public String getSfc() {
		return sfc;
	}

	public void setSfc(String sfc) {
		this.sfc = sfc;
	}

	/**
	 * The SFC that the text of 13005 names (SFC_BO).
	 */
	public String getSfcRef() {
		return sfc;
	}
}
