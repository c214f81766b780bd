/*
 * Business error carrying only fixed code 19111, with no message, cause or detail fields for
 * callers to read.
 */
package com.sap.me.container;

import com.sap.me.frame.domain.BusinessException;

public class MaxSFCQuantityExceededOnPackLevelException extends BusinessException
{

	private static final long serialVersionUID = 2769646320989296225L;
	private static final int ERR_CODE = 19111;

	public MaxSFCQuantityExceededOnPackLevelException()
	{
		super(ERR_CODE);
	}
	
}
