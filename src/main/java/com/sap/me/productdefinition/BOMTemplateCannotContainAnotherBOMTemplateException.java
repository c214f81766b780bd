/*
 * Business exception with fixed error code 14800 that passes its class name to BusinessException
 * and carries no other data.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class BOMTemplateCannotContainAnotherBOMTemplateException extends BusinessException {

	private static final long serialVersionUID = -8686798551047998536L;
	public static final int ERR_CODE = 14800;

	public BOMTemplateCannotContainAnotherBOMTemplateException() {
		super(ERR_CODE, BOMTemplateCannotContainAnotherBOMTemplateException.class.getName());
	}
	
}
