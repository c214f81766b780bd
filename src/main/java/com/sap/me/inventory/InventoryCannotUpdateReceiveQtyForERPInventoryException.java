/*
 * Inventory exception raised with one fixed error code; its no-argument constructor passes this
 * class's fully qualified name as the trace message.
 */
package com.sap.me.inventory;

public class InventoryCannotUpdateReceiveQtyForERPInventoryException extends InventoryException {

	private static final long serialVersionUID = 1L;
	
	static final String _classRevision_ = "$Revision$";

	private static final int ERR_CODE = 17335;
	
	public InventoryCannotUpdateReceiveQtyForERPInventoryException()
	{
		super(ERR_CODE, InventoryCannotUpdateReceiveQtyForERPInventoryException.class.getName());
	}
}
