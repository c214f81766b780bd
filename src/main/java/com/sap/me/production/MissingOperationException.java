/*
 * Business exception that always hands its superclass the fixed error code 12903 and nothing else.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class MissingOperationException extends BusinessException {
	private static final long serialVersionUID = -2330951690095161588L;

	private static final int ERR_CODE = 12903;

	public MissingOperationException() {
		super(ERR_CODE);
	}

}
