/*
 * Business error with code 13510 that carries no extra data beyond the code and the class name.
 */
package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

public class SlotNotLoadedException extends BusinessException{

	private static final long serialVersionUID = 1L;
	public static final int		ERR_CODE	=	13510;
	
	public SlotNotLoadedException() {
		super(ERR_CODE, SlotNotLoadedException.class.getName());
	}
	
}
