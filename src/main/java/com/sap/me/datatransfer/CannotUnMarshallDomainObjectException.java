/*
 * Business exception with error code 18666 and its class name as key, optionally carrying one
 * doObject string.
 */
package com.sap.me.datatransfer;

import com.sap.me.frame.domain.BusinessException;

public class CannotUnMarshallDomainObjectException extends BusinessException {
    private final static int errorCode = 18666;
    /**
     * Null unless it is passed to the one-argument constructor or set later; the setter can
     * overwrite it at any time.
     */
    private String doObject = null; 
    
    public CannotUnMarshallDomainObjectException(){
        super(errorCode, CannotUnMarshallDomainObjectException.class.getName());
    }
    
    public CannotUnMarshallDomainObjectException(String doObj){
        super(errorCode, CannotUnMarshallDomainObjectException.class.getName());
        this.doObject = doObj;
    }

    public String getDoObject() {
        return doObject;
    }

    public void setDoObject(String doObject) {
        this.doObject = doObject;
    }
}
