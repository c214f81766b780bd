/*
 * Business exception for an sfc that cannot complete and invoke its next step. Both constructors
 * pass error code 16613 to BusinessException, and the exception may carry the sfc reference.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * An Exception thrown if cannot complete and invoke next step method.
 */
public class SfcCannotInvokeNextStepException extends BusinessException
    {

    /**
     * Stays null when the no-argument constructor is used and setSfcRef is never called.
     */
    private String sfcRef = null;

    private final static int ERROR_CODE = 16613;


    public void setSfcRef(String sfcRef)
        {
        this.sfcRef = sfcRef;
        }


    public SfcCannotInvokeNextStepException(String sfc)
        {
        super(ERROR_CODE);
        this.sfcRef = sfc;
        }


    public SfcCannotInvokeNextStepException()
        {
        super(ERROR_CODE);
        }


    public String getSfcRef()
        {
        return sfcRef;
        }

    }
