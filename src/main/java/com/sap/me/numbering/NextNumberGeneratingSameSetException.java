/*
 * Business exception without fields whose only constructor passes a fixed error code and its class
 * name upward.
 */
package com.sap.me.numbering;

import com.sap.me.frame.domain.BusinessException;

public class NextNumberGeneratingSameSetException extends BusinessException
{
	private static final int errorCode = 13026;
	
	public NextNumberGeneratingSameSetException()
	{
        super(errorCode, NextNumberGeneratingSameSetException.class.getName());
	}
}
