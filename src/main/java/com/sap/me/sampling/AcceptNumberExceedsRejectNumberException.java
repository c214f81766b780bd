/*
 * Business exception that always carries error code 15703, passed to BusinessException by its only
 * constructor.
 */
package com.sap.me.sampling;

import com.sap.me.frame.domain.BusinessException;

public class AcceptNumberExceedsRejectNumberException extends BusinessException
{
	private static final long serialVersionUID = 1L;

	public static final int errorCode = 15703;

	public AcceptNumberExceedsRejectNumberException()
	{
		super(errorCode);
	}
}
