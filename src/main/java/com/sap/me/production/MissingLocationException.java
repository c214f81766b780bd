/*
 * Business exception built solely from the fixed error code 12985.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class MissingLocationException extends BusinessException {
	
	private static final int ERR_CODE = 12985;

	public MissingLocationException() {
		super(ERR_CODE);
	}
}
