package com.sap.me.inventory;

/**
 * {@SAP} Thrown if inventory is null, or cannot be found.
 */
public class InvalidInventoryException extends InventoryException {

	private static final long serialVersionUID = 1L;

	private String inventoryRef;

	private static final int ERR_CODE = 13209;

	/**
	 * Constructs a new Exception with input information
	 *
	 * @param	inventoryRef
	 */
	public InvalidInventoryException(final String inventoryRef) {
		super(ERR_CODE);
		// Kept so handlers can report which inventory failed; may be null, as the class doc covers
		// null inventory.
		this.inventoryRef = inventoryRef;
	}

	/**
	 * @return the inventoryRef
	 */
	public String getInventoryRef() {
		return inventoryRef;
	}

}
