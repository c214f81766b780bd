/*
 * Business exception carrying an SFC reference and a location. It is raised with either a fixed
 * error code or one the caller picks, and both values are also passed to BusinessException as
 * message details.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * This exception is thrown when an operation is trying to access a sfc not
 * produced at the supplied location.
 * 
 * 
 */
public class InvalidLocationSfcException extends BusinessException {

    private static final String _classRevision_ = "$Revision$";

    private static final long serialVersionUID = 2678200547207286703L;

    private String sfcRef;

    private String location;

    public InvalidLocationSfcException(String pSfcRef, String pLocation) {
        super(13017);
        this.sfcRef = pSfcRef;
        this.location = pLocation;
        // Details hold the location first and the SFC second, the reverse of the parameter order.
        setDetails(new Object[] { pLocation, sfcRef });
    }

    /**
     * Fills the same fields and details as the first constructor, but the caller chooses the error
     * code.
     */
    public InvalidLocationSfcException(String pSfcRef, String pLocation, int anErrorCode) {
        super(anErrorCode);
        this.sfcRef = pSfcRef;
        this.location = pLocation;
        setDetails(new Object[] { pLocation, sfcRef });
    }

    public String getSfcRef() {
        return sfcRef;
    }

    public String getLocation() {
        return location;
    }

}
