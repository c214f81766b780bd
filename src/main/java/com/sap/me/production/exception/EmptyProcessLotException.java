/*
 * Business exception for code 14979 recording which process lot reference was empty; the reference
 * comes from the one-argument constructor or setProcessLotRef and is null otherwise.
 */
package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

/**
 * Class type for ME error message EmptyProcessLot
 * 
 */
public class EmptyProcessLotException extends BusinessException {
    private static final long serialVersionUID = 1L;
    private static final int ERR_CODE = 14979;

    private String processLotRef;

    public EmptyProcessLotException() {
        super(ERR_CODE);
    }

    public EmptyProcessLotException(String processLotRef) {
        super(ERR_CODE);
        this.processLotRef = processLotRef;
    }

    public String getProcessLotRef() {
        return processLotRef;
    }

    public void setProcessLotRef(String processLotRef) {
        this.processLotRef = processLotRef;
    }
}
