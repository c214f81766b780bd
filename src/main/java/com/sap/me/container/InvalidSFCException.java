/*
 * Rejects an SFC as invalid input, using the fixed, unlocalized field name "SFC" with the given
 * value.
 */
package com.sap.me.container;

import com.sap.me.frame.domain.InvalidInputException;

public class InvalidSFCException extends InvalidInputException
{

	private static final long serialVersionUID = 4382557723927279521L;

	/**
	 * @param sfc that is invalid
	 */
	public InvalidSFCException(String sfc)
	{
		super("SFC",sfc);
	}

}
