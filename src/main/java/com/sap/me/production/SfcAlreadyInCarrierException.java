/*
 * A business exception with error code 17421 that holds an SFC reference and a process lot
 * reference, given in the constructor or later through setters.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class SfcAlreadyInCarrierException extends BusinessException {

    private String processLotRef = null;
    private String sfcRef       = null;
        
    public static final int ERR_CODE = 17421;
    
    public SfcAlreadyInCarrierException() {
        super(ERR_CODE);
        
    }
    
    /**
     * The SFC comes first and the lot second, so swapping the arguments stores each in the wrong
     * field.
     */
    public SfcAlreadyInCarrierException(String sfcRef, String processLotRef) {
        super(ERR_CODE);
        this.processLotRef = processLotRef;
        this.sfcRef        = sfcRef;
    }
    
    
    public String getProcessLotRef() { return processLotRef; }
    public void   setProcessLotRef(String processLotRef) { this.processLotRef = processLotRef; }
    
    
    public String getSfcRef() { return sfcRef; }
    public void   setSfcRef(String sfcRef) { this.sfcRef = sfcRef; }
}
