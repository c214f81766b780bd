/*
 * Business exception whose code, 19907, is public as ERR_CODE for callers to compare against. It
 * carries no other data.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * ErpControlKeyRequiredException
 *
 *
 */
public class ErpControlKeyRequiredException extends BusinessException {

	private static final long serialVersionUID = 1L;

	public static final int ERR_CODE = 19907;

	/**
	 * Constructor.
	 */
	public ErpControlKeyRequiredException() {

		super(ERR_CODE);

	}

}
