package com.sap.me.inventory;

/**
 * <p>The quantity has to be a whole number (no floating point or decimal).</p>
 * 
 *
 */
public class InventoryQuantityWholeException extends InventoryException {

    /**
	 * Default Serial version UID.
	 */
	private static final long serialVersionUID = 1L;

    /**
     * Revision keyword expanded by version control.
     */
    static final String _classRevision_ = "$Revision$";

    /**
     * Message key for this Exception
     */
    private static final int ERR_CODE = 17008;

    /**
     * default constructor
     */
    public InventoryQuantityWholeException() {
	    // This class has no fields. The rejected quantity is not recorded, only the fixed message
	    // code.
	    super(ERR_CODE, InventoryQuantityWholeException.class.getName());
    }
}
