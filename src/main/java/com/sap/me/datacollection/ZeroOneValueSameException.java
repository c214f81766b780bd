/*
 * Raises business error 15239 through BusinessException; it carries no extra fields, only the
 * fixed code.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

/**
 * Error with error code 15239.
 * 
 */
public class ZeroOneValueSameException extends BusinessException {

    private static final long serialVersionUID = 1L;

    private static final int errorCode = 15239;

    public ZeroOneValueSameException() {
        super(errorCode);
    }

}
