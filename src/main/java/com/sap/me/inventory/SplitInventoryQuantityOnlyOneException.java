package com.sap.me.inventory;

/**
 * <p> The action can't be performed because there is invalid split quantity on the material.</p>
 */
public class SplitInventoryQuantityOnlyOneException extends InventoryException{

    private static final long serialVersionUID = 1L;
    
    private static final int ERR_CODE = 17320;

    /**
     * Instantiates a new Inventory Split quantity exception - material quantity is only one.
     */
    public SplitInventoryQuantityOnlyOneException() {
        // This is a sibling of SplitInventoryQuantityException, not a subtype, so a handler for
        // one does not catch the other.
        super(ERR_CODE, SplitInventoryQuantityOnlyOneException.class.getName());
    }
}
