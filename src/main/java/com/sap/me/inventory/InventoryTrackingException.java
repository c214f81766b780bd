/*
 * Signals an inventory tracking error with the fixed error code 13151, handing that code and this
 * class's name to InventoryException. An optional itemRef travels with it and stays null when the
 * no-argument constructor is used.
 */
package com.sap.me.inventory;

public class InventoryTrackingException extends InventoryException {

    private static final long serialVersionUID = 1L;
    
    /**
     * Revision string
     */
    static final String _classRevision_ = "$Revision$";

    private static final int ERR_CODE = 13151;

    private String itemRef;
    
    public InventoryTrackingException() {
        super(ERR_CODE, InventoryTrackingException.class.getName());
    }

    /**
     * Passes the same code and name as the no-argument constructor.
     */
    public InventoryTrackingException(String itemRef) {
        super(ERR_CODE, InventoryTrackingException.class.getName());
        this.itemRef = itemRef;
    }

    /**
     * @return the itemRef
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * @param itemRef the itemRef to set
     */
    public void setItemRef(String itemRef) {
        this.itemRef = itemRef;
    }
    
}
