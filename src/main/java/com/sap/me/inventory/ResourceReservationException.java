package com.sap.me.inventory;

/**
 * <p> The action can't be aborted because the material was
 * reserved by another resource.</p>
 */
public class ResourceReservationException extends InventoryReservationException {
    private static final long serialVersionUID = 1L;
    private static final String _classRevision_ = "$Revision$";

    /**
     * This and passedResourceRef are private and have no setter, so both are fixed once the
     * constructor has run.
     */
    private String reservedForResourceRef;

    private String passedResourceRef;

    /**
     * Instantiates a new resource reservation exception.
     *
     * @param inventoryId
     *            the inventory id
     * @param reservedForResourceRef
     *            the resource ref reserved for
     * @param passedResourceRef
     *            the passed resource ref
     */
    public ResourceReservationException(String inventoryId, String reservedForResourceRef, String passedResourceRef) {
        // 16671 is the error code handed to InventoryReservationException along with the inventory
        // id. Neither resource ref reaches the superclass.
        super(16671, inventoryId);
        this.reservedForResourceRef = reservedForResourceRef;
        this.passedResourceRef = passedResourceRef;
    }

    /**
     * Gets the resource reserved for.
     *
     * @return the resource reserved for
     */
    public String getReservedForResourceRef() {
        return this.reservedForResourceRef;
    }

    /**
     * Gets the passed resource ref.
     *
     * @return the passedResourceRef
     */
    public String getPassedResourceRef() {
        return passedResourceRef;
    }

}
