/*
 * Business exception with no fields of its own, always raised with error code 18650 and its own
 * class name.
 */
package com.sap.me.datatransfer;

import com.sap.me.frame.domain.BusinessException;

public class CannotOpenFolderException extends BusinessException{
	private final static int errorCode = 18650;
	
    public CannotOpenFolderException(){
        super(errorCode, CannotOpenFolderException.class.getName());
    }
}
