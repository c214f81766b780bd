/*
 * Business exception with the fixed error code 19182 that also carries the SFC string it concerns,
 * readable and replaceable through a getter and setter.
 */
package com.sap.me.container;

import com.sap.me.frame.domain.BusinessException;

public class SfcMustBeAtOperationException extends BusinessException {

	private String sfc;

	private static final int ERR_CODE = 19182;

	public SfcMustBeAtOperationException(String sfc) {
		super(ERR_CODE);
		this.sfc = sfc;
	}

	public String getSfc() {
		return sfc;
	}

	public void setSfc(String sfc) {
		this.sfc = sfc;
	}
}
