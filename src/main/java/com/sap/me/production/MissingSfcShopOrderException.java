/*
 * Business exception that always hands its superclass the fixed error code 15038 and nothing else.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class MissingSfcShopOrderException extends BusinessException {

	private static final long serialVersionUID = -627565283476187325L;

	private static final int ERR_CODE = 15038;
	
	public MissingSfcShopOrderException() {
		super(ERR_CODE);
	}

};
