package com.sap.me.inventory;

/**
 * <p>The quantity of the material has to be one, because the material is unique.</p>
 * 
 *
 */
public class InventoryQuantityOnlyOneException extends InventoryException {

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
    private static final int ERR_CODE = 17007;

    /**
     * default constructor
     */
    public InventoryQuantityOnlyOneException() {
	    // This class has no fields. The fixed code alone separates this case from the
	    // serial-number variant, which has its own code.
	    super(ERR_CODE, InventoryQuantityOnlyOneException.class.getName());
    }
}
