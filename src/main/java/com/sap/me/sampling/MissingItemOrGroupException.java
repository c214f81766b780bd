/*
 * Business exception carrying fixed error code 15480 and no message arguments.
 */
package com.sap.me.sampling;

import com.sap.me.frame.domain.BusinessException;

public class MissingItemOrGroupException extends BusinessException
{
	private static final long serialVersionUID = 1L;
	
	public static final int errorCode = 15480;
	
	public MissingItemOrGroupException()
    {        
        super(errorCode);        
    }

}
