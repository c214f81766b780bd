/*
 * Signals business error 15084 and carries no data beyond that code.
 */
package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

public class NewSfcNumberMissingException extends BusinessException {
    private static final long serialVersionUID = 1L;
    private static final int errorCode = 15084;

    public NewSfcNumberMissingException() {
        super(errorCode);
    }
}
