/*
 * Business exception that always carries error code 14929 and, through the second constructor,
 * also passes a causing throwable to BusinessException.
 */
package com.sap.me.nonconformance;

import com.sap.me.frame.domain.BusinessException;

public class DuplicateComponentException extends BusinessException
{
	private static final String _classRevision_
	    = "$Revision$";

	private static final int    ERR_CODE = 14929;

	public DuplicateComponentException()
	{
		super(ERR_CODE);
	}

	public DuplicateComponentException(final Throwable parent)
	{
		super(ERR_CODE, parent);
	}

}
