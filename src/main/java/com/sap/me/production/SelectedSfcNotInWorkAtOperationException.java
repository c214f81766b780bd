/*
 * A business exception that always carries error code 15441 and the SFC and operation it concerns.
 * The two-argument constructor fills only sfc and operation, while the reference forms are set
 * afterwards through their setters.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class SelectedSfcNotInWorkAtOperationException extends BusinessException {

    private static final long serialVersionUID = 1L;

    public static final String _classRevision_ = //$NON-NLS-1$
            "$Revision$";

    /**
     * Every constructor passes this same code to the superclass, so each instance reports one
     * error code whatever its fields hold.
     */
    private static final int ERROR_CODE = 15441;

    private String sfc;
    private String operation;
    /**
     * Neither reference field has a constructor argument, so both stay null until setSfcRef or
     * setOperationRef is called.
     */
    private String sfcRef;
    private String operationRef;

    public SelectedSfcNotInWorkAtOperationException(String sfc, String operation) {
        super(ERROR_CODE);
        this.sfc = sfc;
        this.operation = operation;
    }

    /**
     * Leaves all four identifiers null; set them through the setters if the details are needed.
     */
    public SelectedSfcNotInWorkAtOperationException() {
        super(ERROR_CODE);
    }
    
    public SelectedSfcNotInWorkAtOperationException(Throwable cause) {
        super(ERROR_CODE, cause);
    }
    
    public String getSfc() {
        return this.sfc;
    }

    public String getOperation() {
        return this.operation;
    }

    public void setSfc(String sfc) {
        this.sfc = sfc;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getSfcRef() {
        return sfcRef;
    }

    public String getOperationRef() {
        return operationRef;
    }

    public void setSfcRef(String sfcRef) {
        this.sfcRef = sfcRef;
    }

    public void setOperationRef(String operationRef) {
        this.operationRef = operationRef;
    }
}
