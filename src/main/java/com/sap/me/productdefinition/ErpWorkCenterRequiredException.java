package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when an operation has an ERP control key but no ERP work center.
 */
public class ErpWorkCenterRequiredException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 15591;
    private String operation;

    public ErpWorkCenterRequiredException() {
        super(errorCode, ErpWorkCenterRequiredException.class.getName());
    }

    public ErpWorkCenterRequiredException(String operation) {
        super(errorCode);
        this.operation = operation;
    }

    public String getOperation() {
        return operation;
    }
}
