package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * A specified SFC is not In Work at any Operation.
 * 
 */
public class SfcNotInWorkAtAnyOperationException extends BusinessException {
	static public final String _classRevision_ = "$Revision$";
    private final static int ERROR_CODE = 13900;
    private String sfcRef;
    /**
     * Protected, so only subclasses and this package can raise it without an SFC reference.
     */
    protected SfcNotInWorkAtAnyOperationException()
    {
        super(ERROR_CODE);
    }

    public SfcNotInWorkAtAnyOperationException(String sfcRef)
    {
        super(ERROR_CODE);
        this.sfcRef = sfcRef;
    }
   
	/**
     * Constructor to wrap another exception
     *
     * @param cause the original exception thrown
     */
    public SfcNotInWorkAtAnyOperationException(Throwable cause)
    {
        // The wrapped form leaves sfcRef null, so callers of getSfcRef must allow for that.
        super(ERROR_CODE, cause);
    }

    /**
     * @return Returns the sfcRef.
     */
    public String getSfcRef() {
        return sfcRef;
    }

    public void setSfcRef(String sfcRef) {
        this.sfcRef = sfcRef;
    }

}
