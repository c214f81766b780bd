package com.sap.me.nonconformance;

import com.sap.me.frame.domain.BusinessException;

/**
 * 
 *      Denotes an invalid NC Code.
 *	    
 */
public class InvalidNCCodeException
    extends BusinessException
{

    private final static String _classRevision_ = "$Revision$";
    /**
     * Error code associated with this exception
     * 
     */
    private final static int ERR_CODE = 18102;
    /**
     * Both detail fields are filled only by the two-argument constructor or the setters. The other
     * constructors leave them null.
     */
    private String ncCodeRef;
    private String operationId;

    /**
     * Instantiates a new invalid NC code exception.
     * 
     */
    public InvalidNCCodeException() {
        super(ERR_CODE);
    }

    /**
     * Instantiates a new invalid NC code exception.
     * 
     * @param e Causing throwable
     * 
     */
    public InvalidNCCodeException(Throwable e) {
        // The cause is kept with the same error code, so the code alone does not show that a cause
        // was wrapped.
        super(ERR_CODE, e);
    }

    /**
     * Instantiates a new invalid NC code exception.
     * 
     * @param ncCodeRef NC code reference
     * @param operationId operation id
     * 
     */
    public InvalidNCCodeException(String ncCodeRef, String operationId) {
        super(ERR_CODE);
        this.ncCodeRef = ncCodeRef;
        this.operationId = operationId;
    }

    public String getNCCodeRef() {
        return ncCodeRef;
    }

    public void setNCCodeRef(String ncCodeRef) {
        this.ncCodeRef = ncCodeRef;
    }

    public String getOperationId() {
        return operationId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

}
