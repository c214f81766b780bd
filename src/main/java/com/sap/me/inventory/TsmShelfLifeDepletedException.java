/*
 * Expiry error with fixed code 15354. It has the same context-reference and item-number fields as
 * the floor-life error, so callers can tell the two apart only by type or code.
 */
package com.sap.me.inventory;

public class TsmShelfLifeDepletedException extends TsmExpiredException {

    private static final long serialVersionUID = 1L;
    
    private static final int ERR_CODE = 15354;

    private String contextRef;
    private String itemNumber;
    
    /**
     * Values go through the public setters, which also let a caller replace them after
     * construction.
     */
    public TsmShelfLifeDepletedException(String contextRef, String itemNumber) {
        super (ERR_CODE);
        setContextRef(contextRef);
        setItemNumber(itemNumber);
    }


    public void setContextRef(String contextRef) {
        this.contextRef = contextRef;
    }

    public String getContextRef() {
        return contextRef;
    }


    public void setItemNumber(String itemNumber) {
        this.itemNumber = itemNumber;
    }


    public String getItemNumber() {
        return itemNumber;
    }
}
