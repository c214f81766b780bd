package com.sap.me.container;

import com.sap.me.frame.domain.BusinessException;

/**
 * The packaging is missing for Component but is required
 */
public class MissingPackValueException extends BusinessException
{

	private static final long serialVersionUID = -6321991825754602157L;
	private static final int ERR_CODE = 19131;

	
	/**
	 * Missing pack value of component
	 */
	public MissingPackValueException()
	{
		// Carries no component or packaging details, only the error code.
		super(ERR_CODE);
	}
	
}
