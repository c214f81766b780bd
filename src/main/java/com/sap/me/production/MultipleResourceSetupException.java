package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Signals that more than one resource is set up to be using the specified resourceRef.
 * 
 */
public class MultipleResourceSetupException extends BusinessException{

	private static final long serialVersionUID = 1L;
	
	private static int ERR_CODE = 14907;
	
	/**
	 * Package-private, so classes in this package can read or change it without the accessors.
	 */
	String resourceRef;

	/**
	 * Leaves resourceRef null.
	 */
	public MultipleResourceSetupException(){
		
		super(ERR_CODE);
		
	}
	
	public MultipleResourceSetupException(String resourceRef){
		super(ERR_CODE);
		this.resourceRef = resourceRef;
	}

	public String getResourceRef() {
		return resourceRef;
	}

	public void setResourceRef(String resourceRef) {
		this.resourceRef = resourceRef;
	}
}
