/*
 * Business exception that carries the SFC value involved; the constructor sets it along with the
 * fixed error code, and setSfc can replace it afterwards.
 */
package com.sap.me.inventory;

import com.sap.me.frame.domain.BusinessException;

/** 
 * The TSM was found to have no components.
 */
@SuppressWarnings("serial")
public class NoTsmComponentsException extends BusinessException {
	private static final long serialVersionUID = 1L;
	private static final int ERR_CODE = 15357;
	private String sfc;
	
	public NoTsmComponentsException(String sfc) {
		super(ERR_CODE);
		this.sfc=sfc;
	}
	
	public void setSfc(String sfc) {
		this.sfc = sfc;
	}
	
	public String getSfc() { return this.sfc; }
}
