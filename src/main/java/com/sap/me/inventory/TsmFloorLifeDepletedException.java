/*
 * Business error with fixed code 15353 that carries a context reference and an item number.
 * Because it extends the expiry base, a catch of that base also catches it.
 */
package com.sap.me.inventory;

public class TsmFloorLifeDepletedException extends TsmExpiredException {

    private static final long serialVersionUID = 1L;

    private static final int ERR_CODE = 15353;
    
    private String contextRef;
    private String itemNumber;
    
    /**
     * Both values go through the public setters, so a caller can still replace them after
     * construction.
     */
    public TsmFloorLifeDepletedException(String contextRef, String itemNumber) {
        super (ERR_CODE);
        setContextRef(contextRef);
        setItemNumber(itemNumber);
    }


    public void setItemNumber(String itemNumber) {
        this.itemNumber = itemNumber;
    }


    public String getItemNumber() {
        return itemNumber;
    }


    public void setContextRef(String contextRef) {
        this.contextRef = contextRef;
    }


    public String getContextRef() {
        return contextRef;
    }
}
