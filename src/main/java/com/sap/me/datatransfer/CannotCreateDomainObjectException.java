/*
 * Business exception with error code 18667 and its class name as key, which can also carry two
 * strings, a doObject value and an error text.
 */
package com.sap.me.datatransfer;

import com.sap.me.frame.domain.BusinessException;

public class CannotCreateDomainObjectException extends BusinessException{
    private final static int errorCode = 18667;
    /**
     * Both this field and error stay null when the no-argument constructor is used, so readers
     * must allow for null; the setters let a catcher fill them in after the exception is built.
     */
    private String doObject = null; 
    private String error = null;
    
    public CannotCreateDomainObjectException(){
        super(errorCode, CannotCreateDomainObjectException.class.getName());
    }

    public CannotCreateDomainObjectException(String doObj, String error){
        super(errorCode, CannotCreateDomainObjectException.class.getName());
        this.doObject = doObj;
        this.error = error;
    }

    public String getDoObject() {
        return doObject;
    }

    public void setDoObject(String doObject) {
        this.doObject = doObject;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
