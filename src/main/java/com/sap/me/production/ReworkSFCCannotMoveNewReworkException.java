/*
 * Signals a business error with the fixed code 15052, passing that code and its own class name to
 * the BusinessException constructor.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class ReworkSFCCannotMoveNewReworkException extends BusinessException {

    private static final long serialVersionUID = 1L;
    
    private static final int errorCode = 15052;

    public ReworkSFCCannotMoveNewReworkException() {
        super(errorCode, ReworkSFCCannotMoveNewReworkException.class.getName());
    }

}
