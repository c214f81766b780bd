/*
 * Business exception that always hands its superclass the fixed error code 13135 and nothing else.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class MissingAltComponentException extends BusinessException {
	private static final long serialVersionUID = -2390951690095161588L;

	private static final int ERR_CODE = 13135;

	public MissingAltComponentException() {
		super(ERR_CODE);
	}

};
