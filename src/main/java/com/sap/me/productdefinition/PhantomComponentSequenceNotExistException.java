package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * This exception is thrown if an operation does not have any phantom components related or 
 * contains an unknown phantom component reference.
 * 
 *
 */
public class PhantomComponentSequenceNotExistException extends BusinessException {
	private static final long serialVersionUID = 0;
	public static final int ERR_CODE = 14812;
	
	/**
	 * Reported with this error code and the class name. The exception carries no other state.
	 */
	public PhantomComponentSequenceNotExistException() {
		super(ERR_CODE,PhantomComponentSequenceNotExistException.class.getName());
	}	
}
