/*
 * Business exception with one fixed error code that records an existing SFC reference, a new SFC
 * and a location. Each value can be given at construction or set later, and stays null otherwise.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class InvalidQuantityForNewSfcWithLocationException extends
        BusinessException {
    private static final long serialVersionUID = 2749432495511858472L;
    private static final int ERR_CODE = 13958;
    private String sfcRef = null;
    private String newSfc = null;
    private String location = null;

    public InvalidQuantityForNewSfcWithLocationException() {
        super(ERR_CODE);
    }

    /**
     * Only stores the three values; none of them is handed to BusinessException as details.
     */
    public InvalidQuantityForNewSfcWithLocationException(String sfcRef,
            String newSfc, String location) {
        super(ERR_CODE);
        this.sfcRef = sfcRef;
        this.newSfc = newSfc;
        this.location = location;
    }

    public String getSfcRef() {
        return sfcRef;
    }

    public void setSfcRef(String sfcRef) {
        this.sfcRef = sfcRef;
    }

    public String getNewSfc() {
        return newSfc;
    }

    public void setNewSfc(String newSfc) {
        this.newSfc = newSfc;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
