package com.sap.me.inventory;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception thrown if a warehouse task is already confirmed
 */
public class WarehouseTaskAlreadyConfirmedException extends BusinessException {

    private static final long serialVersionUID = 1L;
    
    /**
     * Error code passed to BusinessException. It differs from the does-not-exist code 17332.
     */
    private static final int ERR_CODE = 17333;
    
    /**
     * Task ID carried for the caller. It may be null if the exception was built with null or reset
     * through the setter.
     */
    private String warehouseTaskId = null;

    
    /**
     * Constructor with task ID
     * @param warehouseTaskId The ID of the warehouse task
     */
    public WarehouseTaskAlreadyConfirmedException(String warehouseTaskId) {
        super (ERR_CODE);
        this.warehouseTaskId = warehouseTaskId;
    }
    
    /**
     * Gets the warehouse task ID
     * @return The warehouse task ID
     */
    public String getWarehouseTaskId() {
        return warehouseTaskId;
    }

    /**
     * Sets the warehouse task ID
     * @param warehouseTaskId The ID of the warehouse task
     */
    public void setWarehouseTaskId(String warehouseTaskId) {
        this.warehouseTaskId = warehouseTaskId;
    }
}
