/*
 * Business exception with no state of its own; every instance passes error code 18664 and its own
 * class name to BusinessException.
 */
package com.sap.me.datatransfer;

import com.sap.me.frame.domain.BusinessException;

public class CannotCloseOutputStreamException extends BusinessException {
    private final static int errorCode = 18664;
    
    public CannotCloseOutputStreamException(){
        super(errorCode, CannotCloseOutputStreamException.class.getName());
    }    
}
