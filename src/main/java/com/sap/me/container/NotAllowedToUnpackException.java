/*
 * Business error carrying only fixed code 19130, with no constructor that takes a message, cause
 * or detail.
 */
package com.sap.me.container;

import com.sap.me.frame.domain.BusinessException;

public class NotAllowedToUnpackException extends BusinessException
{

	private static final long serialVersionUID = 8062503306905980117L;
	private static final int ERR_CODE = 19130;

	public NotAllowedToUnpackException()
	{
		super(ERR_CODE);
	}
	
}
