/*
 * Business exception for a print class that could not be instantiated. It carries an optional
 * class name that stays null unless setClassName is called.
 */
package com.sap.me.document;

import com.sap.me.frame.domain.BusinessException;

public class DocumentPrintClassInstantiationException extends BusinessException {

    private static final long serialVersionUID = 1001L;
    private static final int errorCode = 15949;
    private String className;

    public DocumentPrintClassInstantiationException() {
        super(errorCode);
    }

    /**
     * Keeps the trace message and the underlying cause alongside the fixed error code.
     */
    public DocumentPrintClassInstantiationException(String traceMessage, Throwable cause) {
        super(errorCode, traceMessage, cause);
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassName() {
        return this.className;
    }
}
