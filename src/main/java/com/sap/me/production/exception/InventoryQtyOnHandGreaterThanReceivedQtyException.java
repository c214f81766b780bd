package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

/**
 * InventoryQtyOnHandGreaterThanReceivedQtyException
 * Exception occurs when quantity on hand for any lot of a material
 * would exceed received quantity
 */
public class InventoryQtyOnHandGreaterThanReceivedQtyException extends BusinessException {
	private static final long serialVersionUID = -8435731211045757930L;
	private static final int ERR_CODE = 17315;

	/**
	 * Carries no lot or material detail; only the error code identifies the condition.
	 */
	public InventoryQtyOnHandGreaterThanReceivedQtyException() {
		super(ERR_CODE);
	}

}
