package com.sap.me.inventory;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception thrown if a warehouse task does not exist
 */
public class WarehouseTaskDoesNotExistException extends BusinessException
{

    private static final long serialVersionUID = 1L;
    
    /**
     * The error code of the exception.
     */
    private static final int ERR_CODE = 17332;

    /**
     * The warehouse task that does not exist.
     */
    private String warehouseTaskId = null;

    /**
     * Constructor with task ID
     * @param warehouseTaskId the warehouse task ID
     */
    public WarehouseTaskDoesNotExistException(String warehouseTaskId) {
        // The error code is fixed before the ID is stored, since the super call must come first.
        // The ID may be null.
        super (ERR_CODE);
        this.warehouseTaskId = warehouseTaskId;
    }
    
    /**
     * Gets the warehouse task ID
     * @return the ID of the warehouse task
     */
    public String getWarehouseTaskId() {
        // Returns whatever ID was last set, including null.
        return warehouseTaskId;
    }

    /**
     * Sets the warehouse task ID.
     * @param warehouseTaskId the ID of the warehouse task
     */
    public void setWarehouseTaskId(String warehouseTaskId) {
        this.warehouseTaskId = warehouseTaskId;
    }
}
