/*
 * Business error with no extra data; every instance passes the fixed code 18310 to the
 * BusinessException constructor.
 */
package com.sap.me.labor;

import com.sap.me.frame.domain.BusinessException;

public class RequiredDefaultLaborChargeCodeForShopOrdersException extends BusinessException {

	private static final long serialVersionUID = 1L;
	private final static int ERROR_CODE = 18310;

	public RequiredDefaultLaborChargeCodeForShopOrdersException() {
		super(ERROR_CODE);
	}
}
