/*
 * Business exception for a missing activity; it passes fixed error code 16020 to BusinessException
 * and keeps the given name.
 */
package com.sap.me.datatype;

import com.sap.me.frame.domain.BusinessException;

public class ActivityNotExistException extends BusinessException
{

	private static final long serialVersionUID = 1L;
	private static final int ACTIVITY_ERROR = 16020;

	private String name = null;

	public ActivityNotExistException(String name)
	{
		super(ACTIVITY_ERROR);
		this.name = name;
	}

	public String getName()
	{
		return this.name;
	}

}
