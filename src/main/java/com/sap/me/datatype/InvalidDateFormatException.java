/*
 * Business error with fixed code 14943 that keeps the rejected date string so a handler can report
 * it.
 */
package com.sap.me.datatype;

import com.sap.me.frame.domain.BusinessException;

public class InvalidDateFormatException 
extends BusinessException {    
    private static final long serialVersionUID = 1L;
    private static final int REQUIRED_VALUE_ERROR = 14943;
    private String date = null;
    
    public InvalidDateFormatException(String date) {
        super(REQUIRED_VALUE_ERROR);
        // Stored as given; null is kept.
        this.date = date;
    }
    
    public String getDate() {
        return date;
    }
}
