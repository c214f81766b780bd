/*
 * Business exception for a router that does not fit an SFC, carrying both references. It passes
 * its own fully qualified class name to BusinessException along with the error code.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class InvalidRouterForSFCException extends BusinessException {
    private static final String _classRevision_ = "$Revision$";
    private static final int errorCode = 13729;

    private String routerRef;
    private String sfcRef;

    public InvalidRouterForSFCException() {
        // The no-argument form leaves both references null; setRouterRef and setSfcRef can fill
        // them in afterwards.
        super(errorCode, InvalidRouterForSFCException.class.getName());
    }

    /**
     * Constructor holding the Routing reference and SFC reference.
     * 
     * 
     */
    public InvalidRouterForSFCException(String aRouterRef, String aSfcRef) {
        super(errorCode, InvalidRouterForSFCException.class.getName());
        this.routerRef = aRouterRef;
        this.sfcRef = aSfcRef;
    }

    public void setRouterRef(String routerRef) {
        this.routerRef = routerRef;
    }

    public String getRouterRef() {
        return routerRef;
    }

    public void setSfcRef(String sfcRef) {
        this.sfcRef = sfcRef;
    }

    public String getSfcRef() {
        return sfcRef;
    }

}
