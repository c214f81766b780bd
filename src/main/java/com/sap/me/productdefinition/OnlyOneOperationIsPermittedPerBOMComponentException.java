/*
 * Business exception with a public fixed code and no extra data. Its single constructor passes the
 * code and the class name, and serialVersionUID pins its serialized form.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class OnlyOneOperationIsPermittedPerBOMComponentException extends BusinessException {
	

	private static final long serialVersionUID = 7707664737564841519L;
	
	public static final int ERR_CODE = 14302;

	public OnlyOneOperationIsPermittedPerBOMComponentException()
	{
		super(ERR_CODE, OnlyOneOperationIsPermittedPerBOMComponentException.class.getName());
	}
}
