/*
 * Business exception whose no-argument form uses code 14205 and leaves site null, while the
 * two-argument form takes both the code and the site from the caller, and neither form passes a
 * class name to BusinessException.
 */
package com.sap.me.datatransfer;

import com.sap.me.frame.domain.BusinessException;

public class CtsPlusExportNotEnabledException extends BusinessException{
	
	private static final int ERROR_CODE = 14205;
	
	private String site;

	public CtsPlusExportNotEnabledException() {
		super(ERROR_CODE);
	}
	
	public CtsPlusExportNotEnabledException(int errorCode, String site) {
		super(errorCode);
		this.site = site;
	}
	
	public String getSite() {
		return site;
	}
	
}
