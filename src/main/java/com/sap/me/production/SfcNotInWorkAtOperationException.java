package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * SFC is not In Work at specific Operation.
 *
 */
public class SfcNotInWorkAtOperationException extends BusinessException {
	static public final String _classRevision_ = "$Revision$";
    private final static int ERROR_CODE = 13142;
    private String sfcRef;
    private String operationRef;

    /**
     * This constructor is the only way to set the references. With no setters, they are fixed once
     * built.
     */
    public SfcNotInWorkAtOperationException(String sfcRef, String operationRef)
    {
        super(ERROR_CODE);
        this.sfcRef = sfcRef;
        this.operationRef = operationRef;
    }

    /**
     * Constructor to wrap another exception
     *
     * @param cause the original exception thrown
     */
    public SfcNotInWorkAtOperationException(Throwable cause)
    {
        // Uses the same error code as the direct form but leaves sfcRef and operationRef null.
        super(ERROR_CODE, cause);
    }

    /**
     * @return Returns the sfcRef.
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * @return Returns the operationRef.
     */
    public String getOperationRef() {
        return operationRef;
    }

    }
