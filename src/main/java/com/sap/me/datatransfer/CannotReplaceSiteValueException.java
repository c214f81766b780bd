/*
 * Business exception with error code 18668 and its class name as key, optionally carrying one
 * doObject string.
 */
package com.sap.me.datatransfer;

import com.sap.me.frame.domain.BusinessException;

public class CannotReplaceSiteValueException extends BusinessException{
    private final static int errorCode = 18668;
    /**
     * Null after the no-argument constructor; both constructors report the same code, so only this
     * field tells the cases apart.
     */
    private String doObject = null; 
    
    public CannotReplaceSiteValueException(){
        super(errorCode, CannotReplaceSiteValueException.class.getName());
    }
    
    public CannotReplaceSiteValueException(String doObject){
        super(errorCode, CannotReplaceSiteValueException.class.getName());
        this.doObject = doObject;
    }

    public String getDoObject() {
        return doObject;
    }

    public void setDoObject(String doObject) {
        this.doObject = doObject;
    }

}
