package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception used to inform the user when they try to add or remove a component on a bom in use.
 */
public class CannotAddOrDeleteComponentsBOMIsInUseException extends BusinessException
{
	private static final long serialVersionUID = -8980627991531538758L;

	public static final int ERR_CODE = 14303;

	/**
	 * No detail about the BOM is carried; callers get only error code 14303 and the class name.
	 */
	public CannotAddOrDeleteComponentsBOMIsInUseException()
	{
		super(ERR_CODE, CannotAddOrDeleteComponentsBOMIsInUseException.class.getName());
	}
}
