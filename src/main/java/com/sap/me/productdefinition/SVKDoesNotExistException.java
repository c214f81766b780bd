package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a standard value key that the ERP planned values name does not exist; carries the key.
 */
public class SVKDoesNotExistException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 19977;
    private final String standardValueKey;

    public SVKDoesNotExistException(String standardValueKey) {
        super(errorCode);
        this.standardValueKey = standardValueKey;
    }

    public String getStandardValueKey() {
        return standardValueKey;
    }
}
