package com.sap.me.inventory;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when operation cannot continue due to a
 * Warehouse Task
 * status which is not relevant.
 *
 */
public class WarehouseTaskStatusNotRelevantException extends BusinessException
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Error code handed to BusinessException; the warehouse task id is not part of the code and is
     * kept in its own field.
     */
    private static final int ERR_CODE = 17331;

	private String warehouseTaskId = null;
	
    /**
     * The id is stored as given, so null is accepted and returned unchanged by the getter.
     */
    public WarehouseTaskStatusNotRelevantException( String warehouseTaskId )
    {
        super(ERR_CODE);
        this.warehouseTaskId = warehouseTaskId;
    }
    
    public String getWarehouseTaskId() {
		return warehouseTaskId;
	}

	public void setWarehouseTaskId(String warehouseTaskId) {
		this.warehouseTaskId = warehouseTaskId;
	}
}
