/*
 * Exception that passes the fixed error code 13147 to its parent and stores one inventory id.
 */
package com.sap.me.inventory;

public class NotEnoughInventoryException extends InventoryException {
	
	private static final long serialVersionUID = 7919411649640759695L;
	
	private static final int ERR_CODE = 13147; 
	
	private String inventoryId;
	
	public NotEnoughInventoryException(String inventoryId) {
		super(ERR_CODE);
		this.inventoryId = inventoryId;
		// The id is also passed to setDetails, so it reaches the parent's details as well as
		// getInventoryId.
		this.setDetails(inventoryId);
	}

	/**
	 * @return the inventoryId
	 */
	public String getInventoryId() {
		return inventoryId;
	}


}
