package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a data field that an ERP data collection group names does not exist or is no field
 * with a list of values (selected set); carries the field's name.
 */
public class InvalidDataFieldException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 19968;
    private final String name;

    public InvalidDataFieldException(String name) {
        super(errorCode);
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
