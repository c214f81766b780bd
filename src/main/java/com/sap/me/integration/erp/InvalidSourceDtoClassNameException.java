package com.sap.me.integration.erp;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when the source DTO class of an ERP object mapping cannot be loaded.
 */
public class InvalidSourceDtoClassNameException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 15592;
    private String label;
    private String sourceDtoClassName;

    public InvalidSourceDtoClassNameException() {
        super(errorCode, InvalidSourceDtoClassNameException.class.getName());
    }

    public InvalidSourceDtoClassNameException(String label, String sourceDtoClassName) {
        super(errorCode);
        this.label = label;
        this.sourceDtoClassName = sourceDtoClassName;
    }

    public String getLabel() {
        return label;
    }

    public String getSourceDtoClassName() {
        return sourceDtoClassName;
    }
}
