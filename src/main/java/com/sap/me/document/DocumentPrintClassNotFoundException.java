/*
 * Business exception for a print class that could not be found. The class name is not a
 * constructor argument; it is attached afterwards through the setter.
 */
package com.sap.me.document;

import com.sap.me.frame.domain.BusinessException;

public class DocumentPrintClassNotFoundException extends BusinessException {

    private static final long serialVersionUID = 1001L;
    private static final int errorCode = 15950;
    private String className;

    public DocumentPrintClassNotFoundException() {
        super(errorCode);
    }

    /**
     * Wraps the cause together with a trace message under the same error code.
     */
    public DocumentPrintClassNotFoundException(String traceMessage, Throwable cause) {
        super(errorCode, traceMessage, cause);
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassName() {
        return this.className;
    }
}
