/*
 * Business error with fixed code 15360 and no extra fields; it sits outside the expiry hierarchy.
 */
package com.sap.me.inventory;

import com.sap.me.frame.domain.BusinessException;

public class TsmIsCompleteException extends BusinessException {


    private static final long serialVersionUID = 1L;
    
    private static final int ERR_CODE = 15360;
    
    public TsmIsCompleteException() {
        super (ERR_CODE);
    }
}
