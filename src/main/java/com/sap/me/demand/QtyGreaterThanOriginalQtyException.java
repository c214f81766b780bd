package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Signals that the quantity is greater than the original quantity.
 */
public class QtyGreaterThanOriginalQtyException extends BusinessException{
private static final int errorCode = 13610;
	
	/**
	 * Instantiates a new qty greater than original exception.
	 */
	public QtyGreaterThanOriginalQtyException() {
		// This is the only constructor, so no cause or quantities travel with the exception.
		super(errorCode);
}

	private String sfc;

	/**
	 * The SFC (SFC of the legacy error's data, which the text of 13610 names).
	 */
	public String getSfc() {
		return sfc;
	}

	public void setSfc(String sfc) {
		this.sfc = sfc;
	}
}
