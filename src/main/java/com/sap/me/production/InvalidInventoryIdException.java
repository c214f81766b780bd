/*
 * Business exception for an invalid inventory ID; both constructors pass the same error code, and
 * only the one-argument form records the ID.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * This exception is thrown when an invalid inventory ID is entered.
 *
 * 
 */
public class InvalidInventoryIdException extends BusinessException
{

    private static final long serialVersionUID = 1L;

    private String inventoryID;

    private static final int ERROR_CODE = 15369;

    /**
     * Leaves inventoryID null until setInventoryID is called.
     */
    public InvalidInventoryIdException() {
        super(ERROR_CODE);
    }

    public InvalidInventoryIdException(final String inventoryID) {
        super(ERROR_CODE);
        this.inventoryID = inventoryID;
    }

    public String getInventoryID() {
        return inventoryID;
    }

    public void setInventoryID(final String inventoryID) {
        this.inventoryID = inventoryID;
    }
}
