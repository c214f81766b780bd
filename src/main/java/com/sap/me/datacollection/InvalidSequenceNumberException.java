package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

public class InvalidSequenceNumberException extends BusinessException
{

	private static final long serialVersionUID = 1001L;
	private static final int errorCode = 19703;

	public InvalidSequenceNumberException()
	{
		super(errorCode);
	}
}
