package com.sap.me.inventory;

/**
 * <p>Quantity must have valid value.</p>
 * 
 *
 */
public class InventoryQuantityException extends InventoryException {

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
    private static final int ERR_CODE = 17005;

    /**
     * default constructor
     */
    public InventoryQuantityException() {
	    // The offending quantity is not kept; only the fixed message code identifies the problem.
	    super(ERR_CODE, InventoryQuantityException.class.getName());
    }
}
