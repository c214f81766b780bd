/*
 * Business exception without extra fields; its only constructor hands error code 18651 and its own
 * class name to BusinessException.
 */
package com.sap.me.datatransfer;

import com.sap.me.frame.domain.BusinessException;

public class CannotCloseResourceException extends BusinessException{

    private final static int errorCode = 18651;
    public CannotCloseResourceException(){
        super(errorCode, CannotCloseResourceException.class.getName());
    }
    
}
