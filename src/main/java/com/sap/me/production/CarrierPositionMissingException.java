/*
 * Business exception with the public error code 17409 and no fields beyond those BusinessException
 * holds.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class CarrierPositionMissingException extends BusinessException {

	private static final long serialVersionUID = 1L;
	public static final int ERR_CODE=17409;
    
    public CarrierPositionMissingException() {
        super(ERR_CODE);
    }
}
