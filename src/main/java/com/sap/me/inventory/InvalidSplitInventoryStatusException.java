package com.sap.me.inventory;

/**
 * Occurs when SplitInventory Status is in DELETED Status
 * <p>
 */
public class InvalidSplitInventoryStatusException extends InventoryException {

	private static final long serialVersionUID = 1L;

	private static final int ERR_CODE = 17322;

	/**
	 * Constructs a new Exception.
	 */
	public InvalidSplitInventoryStatusException() {
		// Passes its class name with the error code, like InvalidInventorySplitQuantityException.
		super(ERR_CODE, InvalidSplitInventoryStatusException.class.getName());

	}

}
