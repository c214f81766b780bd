/*
 * Business exception that uses the fixed code 13970 by default, or any code the caller supplies,
 * and holds no other data.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class InvalidQuantityLocationException extends BusinessException {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	private static final int ERR_CODE = 13970;
    
	
	public InvalidQuantityLocationException (int err_code){
		super(err_code);
	}
	/**
	 * DEFAULT Constructor
	 */
	public InvalidQuantityLocationException() {
		super(ERR_CODE);
	}
}
