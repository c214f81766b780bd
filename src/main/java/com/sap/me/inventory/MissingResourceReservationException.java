/*
 * Reservation exception that records an inventory ID and the resource reference it was checked
 * against, optionally with a data field and a type. Both constructors pass the same error code and
 * the inventory ID up to InventoryReservationException.
 */
package com.sap.me.inventory;

public class MissingResourceReservationException extends InventoryReservationException {

    private static final long serialVersionUID = 1L;
    private static final int ERR_CODE = 16655;
    private String dataField;
    private String type;
    private String reservedForResourceRef = null;

    public MissingResourceReservationException(String inventoryId, String resourceRef) {
        super(ERR_CODE, inventoryId);
        this.reservedForResourceRef = resourceRef;
    }
    
    /**
     * This form also fills dataField and type; the two-argument form leaves them null until the
     * setters are called.
     */
    public MissingResourceReservationException(String inventoryId, String resourceRef, String dataField, String type) {
        super(ERR_CODE, inventoryId);
        this.reservedForResourceRef = resourceRef;
        this.dataField = dataField;
        this.type = type;
    }
    

    public String getReservedForResourceRef() {
        return reservedForResourceRef;
    }

    public String getDataField() {
        return dataField;
    }

    public void setDataField(String dataField) {
        this.dataField = dataField;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
