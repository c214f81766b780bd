package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception when there is either multiple parents with unfilled quantity or no unfilled quantity
 * <p>
 */
public class NotEnoughUnfilledQuantityException extends BusinessException {

	private static final long serialVersionUID = -7157247775144838214L;
	/**
	 * One code covers both cases, several parents with unfilled quantity or none with any.
	 */
	private static final int ERR_CODE = 13211; 
	
	public NotEnoughUnfilledQuantityException(){
		super(ERR_CODE);
	}
	

}
