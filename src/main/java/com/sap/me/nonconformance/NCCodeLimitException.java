package com.sap.me.nonconformance;

import com.sap.me.frame.domain.BusinessException;

/**
 * 
 *      Denotes exceeding max limit on particular NC Code for SFC.
 *	    
 */
public class NCCodeLimitException
    extends BusinessException
{

    private final static String _classRevision_ = "$Revision$";
    /**
     * Error code associated with this exception
     * 
     */
    private final static int ERR_CODE = 15062;
    /**
     * Both refs are set only by the two-argument constructor or the setters. Their accessors spell
     * NC and SFC in upper case.
     */
    private String ncCodeRef;
    private String sfcRef;

    /**
     * Instantiates a new NC Code SFCLimit exception.
     * 
     */
    public NCCodeLimitException() {
        super(ERR_CODE);
    }

    /**
     * Instantiates a new NC Code SFCLimit exception.
     * 
     * @param e Causing throwable
     * 
     */
    public NCCodeLimitException(Throwable e) {
        // Wrapping a cause keeps the same error code and leaves both refs null.
        super(ERR_CODE, e);
    }

    /**
     * Instantiates a new NC Code SFCLimit exception.
     * 
     * @param ncCodeRef NC code reference
     * @param sfcRef SFC reference
     * 
     */
    public NCCodeLimitException(String ncCodeRef, String sfcRef) {
        super(ERR_CODE);
        this.ncCodeRef = ncCodeRef;
        this.sfcRef = sfcRef;
    }

    public String getNCCodeRef() {
        return ncCodeRef;
    }

    public void setNCCodeRef(String ncCodeRef) {
        this.ncCodeRef = ncCodeRef;
    }

    public String getSFCRef() {
        return sfcRef;
    }

    public void setSFCRef(String sfcRef) {
        this.sfcRef = sfcRef;
    }

}
