package com.sap.me.sampling;

import com.sap.me.frame.domain.BusinessException;

/**
 * No inspection group exists for the SFC at the operation.
 */
public class InspectionNotExistException extends BusinessException {
    private static final long serialVersionUID = 1L;
    public static final int errorCode = 15708;
    private String sfcRef;
    private String operationRef;

    public InspectionNotExistException(String sfcRef, String operationRef) {
        super(errorCode);
        this.sfcRef = sfcRef;
        this.operationRef = operationRef;
        setDetails(new Object[] {sfcRef, operationRef});
    }

    public String getSfcRef() {
        return sfcRef;
    }

    public void setSfcRef(String sfcRef) {
        this.sfcRef = sfcRef;
    }

    public String getOperationRef() {
        return operationRef;
    }

    public void setOperationRef(String operationRef) {
        this.operationRef = operationRef;
    }
}
