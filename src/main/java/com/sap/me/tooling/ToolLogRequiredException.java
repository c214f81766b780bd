/*
 * Business exception whose every constructor passes error code 16622 to its superclass; it may
 * carry the SFC reference it concerns.
 */
package com.sap.me.tooling;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a tool log is required for the given SFC.
 */
public class ToolLogRequiredException extends BusinessException {

	private static final long serialVersionUID = 1L;	
	public static final int ERR_CODE = 16622; 
	private String sfcRef;
	
	public ToolLogRequiredException(String sfcRef) {
        super(ERR_CODE);
        this.sfcRef = sfcRef;
    }

    /**
     * Leaves sfcRef null, so getSfcRef returns null until setSfcRef is called.
     */
    public ToolLogRequiredException() {
        super(ERR_CODE);
    }

	public String getSfcRef() {
		return sfcRef;
	}

	public void setSfcRef(String sfcRef) {
		this.sfcRef = sfcRef;
	}

}
