package com.sap.me.document;

import com.sap.me.frame.domain.BusinessException;

public class DocumentPrintMissingInputException extends BusinessException {

    private static final long serialVersionUID = 1001L;
    private static final int errorCode = 12001;
    private boolean isSfcRefNull = false;

    public DocumentPrintMissingInputException(boolean isSfcRefNull) {
        super(errorCode);
        this.isSfcRefNull = isSfcRefNull;
    }

    /**
     * Leaves isSfcRefNull false; only the boolean constructor sets it.
     */
    public DocumentPrintMissingInputException(String traceMessage, Throwable cause) {
        super(errorCode, traceMessage, cause);
    }

    /**
     * The value that the text of 12001 names: the SFC reference when it is missing.
     */
    public String getName() {
        return isSfcRefNull ? "sfcRef" : null;
    }
}
