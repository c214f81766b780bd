/*
 * Business error with fixed code 19971 and no extra data; every instance reports the same code.
 */
package com.sap.me.datatype;

import com.sap.me.frame.domain.BusinessException;

public class ListTypeIsInvalidForCategoryException extends BusinessException {
    private static final long serialVersionUID = 1L;
    private static final int LIS_TYPE_ERROR = 19971; 
    
    public ListTypeIsInvalidForCategoryException(){
        super(LIS_TYPE_ERROR);
    }
}
