/*
 * Signals, with BusinessException error code 17334, that an operation stopped because a warehouse
 * task was changed. It carries that task's id, which the handler can read or replace.
 */
package com.sap.me.inventory;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when operation cannot continue because the
 * Warehouse Task
 * was changed.
 *
 */
public class WarehouseTaskWasChangedException extends BusinessException
{
	
	private static final long serialVersionUID = 1L;
    
    private static final int ERR_CODE = 17334;
	
	private String warehouseTaskId = null;
	
    public WarehouseTaskWasChangedException( String warehouseTaskId )
    {
        super(ERR_CODE);
        // The id is stored as given, and null is accepted.
        this.warehouseTaskId = warehouseTaskId;
    }

	public String getWarehouseTaskId() {
		return warehouseTaskId;
	}

	public void setWarehouseTaskId(String warehouseTaskId) {
		this.warehouseTaskId = warehouseTaskId;
	}
}
