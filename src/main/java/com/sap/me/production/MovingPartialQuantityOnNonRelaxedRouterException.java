package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

import java.math.BigDecimal;

/**
 * This exception is thrown by the moveToRouter transaction when the user
 * is trying to move partial quantity on where-used sfc step and it is not 
 * in a relaxed router.
 * 
 */
public class MovingPartialQuantityOnNonRelaxedRouterException extends BusinessException 
{
	private static final long serialVersionUID = 1L;
	/**
	 * Code handed to BusinessException, the same for every instance of this exception.
	 */
	private static final int errorCode = 13811;
	
	private String sfcStepRef;
	private BigDecimal quantity;
	
	/**
	 * Leaves sfcStepRef and quantity null. The two-argument form records the step and the partial
	 * quantity involved.
	 */
	public MovingPartialQuantityOnNonRelaxedRouterException() 
	{
		super(errorCode);
	}
	
	
	public MovingPartialQuantityOnNonRelaxedRouterException(String sfcStepRef,
			BigDecimal quantity) 
	{
		super(errorCode);
		this.sfcStepRef = sfcStepRef;
		this.quantity = quantity;
	}


	public String getSfcStepRef() {
		return sfcStepRef;
	}


	public void setSfcStepRef(String sfcStepRef) {
		this.sfcStepRef = sfcStepRef;
	}


	public BigDecimal getQuantity() {
		return quantity;
	}


	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}
}
