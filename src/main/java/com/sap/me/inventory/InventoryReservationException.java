package com.sap.me.inventory;

/**
 * <p>Exception that is thrown if the availability of an inventory is no longer given from ME&rsquo;s perspective (e.g. it was used
 * by another order in the meantime). This is a technical exception.</p>
 * 
 *
 */
public class InventoryReservationException extends InventoryException  {
	/**
	 * Default Serial version UID.
	 */
	private static final long serialVersionUID = 1L;

	/**
     * Revision keyword expanded by version control.
     */
    static final String _classRevision_ = "$Revision$";
    
    /** 
     * ID of the inventory object. 
     */
    private String inventoryId;

	/**
	 * Constructor with message ID and inventory object.
	 * @param errorCode Message ID from system messages.
	 * @param inventoryId ID of the inventory object.
	 */
	public InventoryReservationException(int errorCode, String inventoryId) {
		// Unlike the sibling exceptions, the message code comes from the caller and no class name
		// is passed on. The id has no setter, so it is fixed at construction.
		super(errorCode);
		this.inventoryId = inventoryId;
	}
	
    /**
     * @return Inventory ID
     */
    public String getInventoryId() {
	    return inventoryId;
    }
}
