/*
 * Reservation exception carrying two operation references, the one the inventory is reserved for
 * and the one passed in, plus the inventory ID given to the superclass.
 */
package com.sap.me.inventory;

/**
* Indicates that the inventory is reserved for another operation
*/
public class OperationReservationException extends InventoryReservationException {

    private static final long serialVersionUID = 1L;
    static final String _classRevision_ = "$Revision$";

    private String reservedForOperationRef;
    private String passedOperationRef;

    public OperationReservationException(String inventoryId, String reservedForOperationRef, String passedOperationRef) {
        // The error code is a literal passed straight to the superclass together with the
        // inventory ID.
        super(16670, inventoryId);
        this.reservedForOperationRef = reservedForOperationRef;
        this.passedOperationRef = passedOperationRef;
    }

    public String getReservedForOperationRef() {
        return reservedForOperationRef;
    }

    public String getPassedOperationRef() {
        return passedOperationRef;
    }

}
