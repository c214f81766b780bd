/*
 * Business exception built with fixed error code 13308 plus its own fully qualified class name as
 * the second superclass argument.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class MissingRoutingForChangeProductionException extends BusinessException {
	
	private static final long serialVersionUID = 1L;
	
	private static final int errorCode = 13308;

	public MissingRoutingForChangeProductionException() {
		super(errorCode, MissingRoutingForChangeProductionException.class.getName());
	}
}
