/*
 * Exception with the fixed code 18652 and no other state; its only constructor passes that code
 * and the class name to the superclass.
 */
package com.sap.me.datatransfer;

import com.sap.me.frame.domain.BusinessException;

// Remote URL isn't valid

public class InvalidRemoteURLException
    extends BusinessException
{
    private final static int errorCode = 18652;
    
    public InvalidRemoteURLException() {
        super(errorCode, InvalidRemoteURLException.class.getName());
    }
    
}
