/*
 * Business error carrying only fixed code 19136, built through a single no-argument constructor
 * with no detail fields.
 */
package com.sap.me.container;

import com.sap.me.frame.domain.BusinessException;

public class NotEnoughSFCQuantityException extends BusinessException
{

	private static final long serialVersionUID = 5233439824617147427L;
	private static final int ERR_CODE = 19136;

	public NotEnoughSFCQuantityException()
	{
		super(ERR_CODE);
	}
	
}
