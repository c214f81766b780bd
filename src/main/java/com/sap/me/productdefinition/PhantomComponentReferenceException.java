package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * This exception is thrown if phantom component reference id does not exist within the phantom component 
 * sequence in the bill of material for a given operation.
 * 
 *
 */
public class PhantomComponentReferenceException extends BusinessException {
	private static final long serialVersionUID = 0;
	public static final int ERR_CODE = 14813;
	
	/**
	 * Reported with this error code and the class name. The exception carries no other state.
	 */
	public PhantomComponentReferenceException() {
		super(ERR_CODE,PhantomComponentReferenceException.class.getName());
	}	
}
