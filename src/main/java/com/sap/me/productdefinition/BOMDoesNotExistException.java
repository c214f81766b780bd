/*
 * Business exception with fixed error code 14903 that passes its own class name to
 * BusinessException; only the one-argument constructor records the BOM reference, so getBomRef
 * returns null after the no-argument constructor.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class BOMDoesNotExistException extends BusinessException
{
	private static final long serialVersionUID = -5798489958871697108L;

	public static final int ERR_CODE = 14903;

	private String bomRef;

	public BOMDoesNotExistException()
	{
		super(ERR_CODE, BOMDoesNotExistException.class.getName());
	}

	public BOMDoesNotExistException(String bomRef)
	{
		super(ERR_CODE, BOMDoesNotExistException.class.getName());
		this.setBomRef(bomRef);
	}

	public void setBomRef(String bomRef)
	{
		this.bomRef = bomRef;
	}

	public String getBomRef()
	{
		return bomRef;
	}
}
