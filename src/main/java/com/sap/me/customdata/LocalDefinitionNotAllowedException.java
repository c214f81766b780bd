/*
 * Business exception with no arguments and the fixed code 12409, declared by the configuration
 * service's create operation next to its global counterpart.
 */
package com.sap.me.customdata;

import com.sap.me.frame.domain.BusinessException;

public class LocalDefinitionNotAllowedException extends BusinessException {
	private static final long serialVersionUID = 1L;
	
	public LocalDefinitionNotAllowedException()
	{
		super(12409);
	}

}
