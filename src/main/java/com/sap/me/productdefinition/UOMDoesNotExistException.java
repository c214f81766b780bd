package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a unit of measure that the ERP planned values name does not exist.
 */
public class UOMDoesNotExistException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 19976;

    public UOMDoesNotExistException() {
        super(errorCode);
    }
}
