/*
 * Business exception with error code 18662 and its class name as key, optionally carrying one
 * doObject string.
 */
package com.sap.me.datatransfer;

import com.sap.me.frame.domain.BusinessException;

public class CannotMarshallDomainObjectException extends BusinessException{
    private final static int errorCode = 18662;
    /**
     * Null after the no-argument constructor; the setter can change it at any time, even after the
     * exception is thrown.
     */
    private String doObject = null; 
    
    public CannotMarshallDomainObjectException(){
        super(errorCode,
        CannotMarshallDomainObjectException.class.getName());
    }
    
    public CannotMarshallDomainObjectException(String doObj){
        super(errorCode,
        CannotMarshallDomainObjectException.class.getName());
        this.doObject = doObj;
    }

    public String getDoObject() {
        return doObject;
    }

    public void setDoObject(String doObject) {
        this.doObject = doObject;
    }
}
