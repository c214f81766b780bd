package com.sap.me.inventory;

/**
 * <p>Exception that is thrown if a serial number managed material is used in a reservation request with
 * a quantity larger than one. This is an operational exception.</p>
 * 
 *
 */
public class InventoryMaterialQuantityOnlyOneException extends InventoryException {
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
    private static final int ERR_CODE = 17010;

    /**
     * default constructor
     */
    public InventoryMaterialQuantityOnlyOneException() {
	    // This exception carries no parameters. The fixed message code and class name passed here
	    // are the only information it holds.
	    super(ERR_CODE, InventoryMaterialQuantityOnlyOneException.class.getName());
    }
}
