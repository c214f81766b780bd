package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * This Exception is thrown to indicate that an invalid item has been associated with a sfc
 * 
 * 
 * 
 */
public class InvalidSfcItemAssociationException extends BusinessException {

    private static final long serialVersionUID = 9132390642766143129L;

    private String sfcRef;

    public InvalidSfcItemAssociationException(String sfcRef) {
        super(13234);
        this.sfcRef = sfcRef;
        // The SFC reference is the only detail entry; the code is fixed at 13234.
        this.setDetails(new Object[]{sfcRef});
    }

    /*
     * The sfc associated with the exception
     * 
     */
    public String getSfcRef() {
        return sfcRef;
    }

}
