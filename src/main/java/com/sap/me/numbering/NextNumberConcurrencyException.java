/*
 * Business exception without fields that passes one fixed error code and its own class name to its
 * superclass.
 */
package com.sap.me.numbering;

import com.sap.me.frame.domain.BusinessException;

public class NextNumberConcurrencyException extends BusinessException
{
	private static final String _classRevision_ = "$Revision$";
	private static final int errorCode = 19058; 

	public NextNumberConcurrencyException()
	{
	    super(errorCode, NextNumberConcurrencyException.class.getName());		
	}
}
