/*
 * Business exception with error code 18661 and its class name as key, optionally carrying one
 * doObject string.
 */
package com.sap.me.datatransfer;

import com.sap.me.frame.domain.BusinessException;

public class CannotFindTemplateDefinitionException extends BusinessException{
    private final static int errorCode = 18661;
    /**
     * Null unless it is passed to the one-argument constructor or set later through setDoObject;
     * both constructors report the same code either way.
     */
    private String doObject = null; 
    
    public CannotFindTemplateDefinitionException(){
        super(errorCode,
                CannotFindTemplateDefinitionException.class.getName());
	}
    
    public CannotFindTemplateDefinitionException(String doObj){
        super(errorCode,
                CannotFindTemplateDefinitionException.class.getName());
        this.doObject = doObj;
	}

    public String getDoObject() {
        return doObject;
    }

    public void setDoObject(String doObject) {
        this.doObject = doObject;
    }
}
