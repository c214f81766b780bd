/*
 * Business exception with no arguments and the fixed code 12410, declared by the configuration
 * service's create operation.
 */
package com.sap.me.customdata;

import com.sap.me.frame.domain.BusinessException;

public class GlobalDefinitionNotAllowedException extends BusinessException {
	private static final long serialVersionUID = 1L;
	
	public GlobalDefinitionNotAllowedException()
	{
		super(12410);
	}

}
