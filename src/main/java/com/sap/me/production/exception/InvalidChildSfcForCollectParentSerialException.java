/*
 * Business exception for code 16616 that records a child SFC reference as a string; the
 * no-argument constructor leaves it null until setSfcRef is called.
 */
package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

/**
 * Class type for ME error message InvalidChildSFCForCollectParentSerial
 * 
 */
public class InvalidChildSfcForCollectParentSerialException extends BusinessException {

    private static final int ERR_CODE = 16616;

    private String sfcRef;

    public InvalidChildSfcForCollectParentSerialException() {
        super(ERR_CODE);
    }

    public InvalidChildSfcForCollectParentSerialException(String sfcRef) {
        super(ERR_CODE);
        this.sfcRef = sfcRef;
    }

    public String getSfcRef() {
        return sfcRef;
    }

    public void setSfcRef(String sfcRef) {
        this.sfcRef = sfcRef;
    }
}
