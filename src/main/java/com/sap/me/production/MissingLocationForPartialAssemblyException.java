/*
 * Business exception whose no-argument constructor supplies the fixed error code 13969 to its
 * superclass, with no other state.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class MissingLocationForPartialAssemblyException extends BusinessException  {
	
	private static final long serialVersionUID = 5082534065207374686L;
	
	private static final int ERR_CODE = 13969;
	
	public MissingLocationForPartialAssemblyException() {
		super(ERR_CODE);
	}
	
}
