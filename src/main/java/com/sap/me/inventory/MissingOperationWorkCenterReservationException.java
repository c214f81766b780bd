package com.sap.me.inventory;

/**
 * Exception fired when the inventory is not reserved for the specified work center
 */
public class MissingOperationWorkCenterReservationException extends InventoryReservationException {

    private static final long serialVersionUID = 1L;
    private static final int ERR_CODE = 16654;
    private String reservedForWorkCenterRef = null;

    /**
     * workCenterRef is kept as the reserved-for work center; the inventory ID goes to the parent
     * with code 16654.
     */
    public MissingOperationWorkCenterReservationException(String inventoryId, String workCenterRef) {
        super(ERR_CODE, inventoryId);
        this.reservedForWorkCenterRef = workCenterRef;
    }

    public String getReservedForWorkCenterRef() {
        return reservedForWorkCenterRef;
    }
}
