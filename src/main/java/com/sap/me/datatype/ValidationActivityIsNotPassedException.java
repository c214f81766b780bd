/*
 * Business error with fixed code 13296 carrying no other data, so every instance reports the same
 * code.
 */
package com.sap.me.datatype;

import com.sap.me.frame.domain.BusinessException;

public class ValidationActivityIsNotPassedException 
extends BusinessException {
    private static final long serialVersionUID = 1L;
    private static final int ERROR_CODE = 13296;
    
    public ValidationActivityIsNotPassedException(){
        super(ERROR_CODE);
    }
}
