package com.sap.me.integration.erp;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a field of an ERP object mapping is no property of its source DTO class.
 */
public class InvalidErpFieldNameException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 15593;
    private String label;
    private String fieldName;

    public InvalidErpFieldNameException() {
        super(errorCode, InvalidErpFieldNameException.class.getName());
    }

    public InvalidErpFieldNameException(String label, String fieldName) {
        super(errorCode);
        this.label = label;
        this.fieldName = fieldName;
    }

    public String getLabel() {
        return label;
    }

    public String getFieldName() {
        return fieldName;
    }
}
