package com.sap.me.inventory;

/**
 * <p> The action can't be performed because there is invalid split quantity on the material.</p>
 */
public class SplitInventoryQuantityException extends InventoryException{

    private static final long serialVersionUID = 1L;
    
    private static final int ERR_CODE = 17321;

    /**
     * Instantiates a new Inventory Split quantity exception.
     */
    public SplitInventoryQuantityException() {
        // The class name fills the second argument, so every instance carries the same value
        // there.
        super(ERR_CODE, SplitInventoryQuantityException.class.getName());
    }
}
