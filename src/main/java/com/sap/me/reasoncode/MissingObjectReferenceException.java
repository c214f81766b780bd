/*
 * Business exception with error code 12001 whose getName always returns the fixed field name
 * "ref"; nothing in the class changes it.
 */
package com.sap.me.reasoncode;

import com.sap.me.frame.domain.BusinessException;

public class MissingObjectReferenceException extends BusinessException{
    private static final long serialVersionUID = 1L;
    
    private static final int errorCode=12001;
    
    private String name="ref";
    
    public MissingObjectReferenceException(){
        super(errorCode);
    }
    
    public String getName(){
        return name;
    }
	
}
