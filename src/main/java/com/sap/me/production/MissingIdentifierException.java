/*
 * Business exception whose only constructor hands the fixed error code 13990 to its superclass.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class MissingIdentifierException
extends BusinessException {

	private static final long serialVersionUID = -7471087036265012450L;
	
	private static final int ERR_CODE = 13990;
	

	public MissingIdentifierException() {
		super(ERR_CODE);
	}
	
}
