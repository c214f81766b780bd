/*
 * Business exception with error code 12220 that may carry a reference to the operation for which
 * no resource type was found.
 */
package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

public class ResourceTypeNotFoundForOperationException extends BusinessException 
{
	private static final long serialVersionUID = 4542778737748091985L;
	private static final int ERROR_CODE = 12220;
    /** the operation reference*/ 
	private String operationRef;

    /**
     * The no-argument form leaves operationRef null, so getOperationRef can return null.
     */
    public ResourceTypeNotFoundForOperationException()
    {
        super(ERROR_CODE);
    }

    
    public ResourceTypeNotFoundForOperationException(String operationRef)
    {
        super(ERROR_CODE);
        this.operationRef = operationRef;
    }


	public String getOperationRef() {
		return operationRef;
	}


	public void setOperationRef(String operationRef) {
		this.operationRef = operationRef;
	}

    
}
