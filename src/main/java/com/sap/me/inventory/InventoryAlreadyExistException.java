/*
 * Inventory exception with one fixed error code; its trace message is always this class's fully
 * qualified name.
 */
package com.sap.me.inventory;

public class InventoryAlreadyExistException extends InventoryException {

	private static final long serialVersionUID = 1L;
	static final String _classRevision_ = "$Revision$";
	private static final int ERR_CODE = 17009; // Inventory with same identification values already exists

	public InventoryAlreadyExistException() {
		super(ERR_CODE, InventoryAlreadyExistException.class.getName());
	}
	
}
