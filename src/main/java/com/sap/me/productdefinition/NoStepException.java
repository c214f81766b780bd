/*
 * Business exception with a fixed code and no extra data, built only from that code and the class
 * name.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class NoStepException extends BusinessException {

	private static final int errorCode = 14512;
	
	public NoStepException()
	{
      super(errorCode, NoStepException.class.getName());
	}
	

	

}
