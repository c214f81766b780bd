package com.sap.me.container;

import com.sap.me.frame.domain.BusinessException;

/**
 * The maximum quantity of the given container instance has been exceeded.
 */
public class MaxContainerQuantityExceededException extends BusinessException
{
	private static final long serialVersionUID = -4678914519620611259L;
	private static final int ERR_CODE = 19077;

	/**
	 * Carries no values; only the error code identifies the condition.
	 */
	public MaxContainerQuantityExceededException()
	{
		super(ERR_CODE);
	}
}
