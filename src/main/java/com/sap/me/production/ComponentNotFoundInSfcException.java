/*
 * Raises a business error carrying the fixed code 18910, which the sole no-argument constructor
 * passes to BusinessException.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class ComponentNotFoundInSfcException extends BusinessException {

    private static final long serialVersionUID = -2390900090095161588L;

    private static final int ERR_CODE = 18910;

    public ComponentNotFoundInSfcException() {
        super(ERR_CODE);
    }
    
}
