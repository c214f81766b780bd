/*
 * Business exception without fields whose single constructor passes one fixed error code plus its
 * class name to the superclass.
 */
package com.sap.me.numbering;

import com.sap.me.frame.domain.BusinessException;

public class NextNumberNotLoadedException extends BusinessException
{
	private static final String _classRevision_ = "$Revision$";
	private static final int errorCode = 15022;
	
	public NextNumberNotLoadedException()
	{
        super(errorCode, NextNumberNotLoadedException.class.getName());		
	}

}
