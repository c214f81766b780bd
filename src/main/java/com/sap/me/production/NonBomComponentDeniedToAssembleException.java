package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * This exception is thrown when an Assemble data is attempted and childSFC is
 * found at a router-based routing UP within the assembly, however it does not
 * appear in the assembly BOM.
 */
public class NonBomComponentDeniedToAssembleException extends BusinessException {

	private static final long serialVersionUID = 1L;
	/**
	 * Error code passed to BusinessException; no child SFC or BOM details are stored with this
	 * exception.
	 */
	private static final int ERR_CODE = 13210;

	/**
	 * Default constructor. 
	 */
	public NonBomComponentDeniedToAssembleException(){
		super(ERR_CODE);
	}

}
