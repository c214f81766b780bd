package com.sap.me.inventory;

/**
 * <p> The action can't be aborted because the material was
 * reserved by another shop order.</p>
 */
public class ShopOrderReservationException extends InventoryReservationException {
    private static final long serialVersionUID = 1L;
    static final String _classRevision_ = "$Revision$";
    /**
     * Both refs are private and have no setter, so they are fixed once the constructor has run.
     */
    private String reservedForShopOrderRef;
    private String passedShopOrderRef;
    
    
    /**
     * @param inventoryId the inventory id
     * @param reservedForShopOrderRef the shop order ref reserved for
     * @param passedShopOrderRef the passed shop order ref
     */
    public ShopOrderReservationException(String inventoryId, String reservedForShopOrderRef, String passedShopOrderRef) {
       // 16672 is the error code passed on with the inventory id. The shop order refs are kept
       // only in this class.
       super(16672, inventoryId);
       this.reservedForShopOrderRef = reservedForShopOrderRef;
       this.passedShopOrderRef = passedShopOrderRef;
    }

    /**
     * @return the reservedForShopOrderRef
     */
    public String getReservedForShopOrderRef() {
        return reservedForShopOrderRef;
    }

    /**
     * @return the passedShopOrderRef
     */
    public String getPassedShopOrderRef() {
        return passedShopOrderRef;
    }


}
