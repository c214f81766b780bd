/*
 * Business error with no extra data; each instance passes code 18411 to BusinessException.
 */
package com.sap.me.labor;

import com.sap.me.frame.domain.BusinessException;

public class UserNotClockedInException extends BusinessException{
	
	private static final long serialVersionUID = 1L;
	public final static int ERR_CODE = 18411;

	public UserNotClockedInException(){
		super(ERR_CODE);
	}
}
