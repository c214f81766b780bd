package com.sap.me.inventory;

/**
 * Occurs when split quantity is greater than or equal to OnHand Inventory.
 * <p>
 */
public class InvalidInventorySplitQuantityException extends InventoryException {

	private static final long serialVersionUID = 1L;

	private static final int ERR_CODE = 17323;

	/**
	 * Constructs a new Exception.
	 */
	public InvalidInventorySplitQuantityException() {
		// Unlike InvalidInventoryException, also passes its own class name to InventoryException
		// with the code.
		super(ERR_CODE, InvalidInventorySplitQuantityException.class.getName());

	}

}
