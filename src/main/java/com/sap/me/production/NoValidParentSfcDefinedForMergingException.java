package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/*
 * This will throw an error if the user attempts to do a Complete an Assembly with 
 * merge when merging is configured for 'Children Define Root' but a router-based 
 * assembly was not complete.
 */
public class NoValidParentSfcDefinedForMergingException extends BusinessException {

	private static final long serialVersionUID = 1L;
	/**
	 * Only state is this error code, handed to BusinessException; the exception carries no SFC or
	 * other details.
	 */
	private static final int ERR_CODE = 13007; 
	
	public NoValidParentSfcDefinedForMergingException() {
		super(ERR_CODE);
	}
  
	
}
