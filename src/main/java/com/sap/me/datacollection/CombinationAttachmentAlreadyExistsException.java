/*
 * Raises a business error that carries one fixed numeric code, passed to BusinessException when
 * constructed.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

public class CombinationAttachmentAlreadyExistsException extends BusinessException
{

	private static final long serialVersionUID = 1001L;
	/**
	 * Every instance passes this same code, and the constructor adds no message or cause.
	 */
	private static final int errorCode = 15312;

	public CombinationAttachmentAlreadyExistsException()
	{
		super(errorCode);
	}
}
