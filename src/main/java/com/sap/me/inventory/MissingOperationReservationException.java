package com.sap.me.inventory;

/**
 * Exception fired when the inventory is not reserved for the specified operation
 */
public class MissingOperationReservationException extends InventoryReservationException {

    private static final long serialVersionUID = 1L;
    /**
     * Same code 16655 as MissingResourceReservationException, so the two can only be told apart by
     * type.
     */
    private static final int ERR_CODE = 16655;
    private String reservedForOperationRef = null;

    /**
     * The operationRef argument is kept and returned as the reserved-for operation reference.
     */
    public MissingOperationReservationException(String inventoryId, String operationRef) {
        super(ERR_CODE, inventoryId);
        this.reservedForOperationRef = operationRef;
    }

    public String getReservedForOperationRef() {
        return reservedForOperationRef;
    }
}
