package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when the ERP planned values do not fit the standard value key of the work center; carries the key.
 */
public class PlannedValuesStandardValueKeyMismatchException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 19978;
    private final String standardValueKey;

    public PlannedValuesStandardValueKeyMismatchException(String standardValueKey) {
        super(errorCode);
        this.standardValueKey = standardValueKey;
    }

    public String getStandardValueKey() {
        return standardValueKey;
    }
}
