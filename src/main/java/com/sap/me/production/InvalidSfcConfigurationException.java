/*
 * Business exception with a fixed error code that stores the SFC reference and also hands it to
 * BusinessException as its single detail value.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class InvalidSfcConfigurationException extends BusinessException {

    private static final long serialVersionUID = -4211430999242382228L;

    private String sfcRef;

    public InvalidSfcConfigurationException(String sfcRef) {
        super(13144);
        this.sfcRef = sfcRef;
        this.setDetails(new Object[]{sfcRef});
    }

    public String getSfcRef() {
    	return sfcRef;
    }
    
}
