/*
 * Signals business error 13946 for an SFC; the only constructor requires the SFC value, which
 * setSfc can later replace.
 */
package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

public class SfcDataNotCollectedException extends BusinessException{
	
	public SfcDataNotCollectedException(String sfc) {
		super(ERR_CODE);
		this.sfc = sfc;
	}

	private static final long serialVersionUID = 1L;
	
	private String sfc;
	
	private static final int ERR_CODE = 13946;

	public void setSfc(String sfc) {
		this.sfc = sfc;
	}

	public String getSfc() {
		return sfc;
	}

}
