package com.sap.me.inventory;

/**
 * <p>Exception to display a list of InventoryEntry fields that ae required for this operation but are
 * missing.</p>
 * 
 *
 */
public class InventoryMissingFieldException extends InventoryException {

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
    private static final int ERR_CODE = 17004;

    /**
     * Input String for keys missing. Separate individual keys with "," as defining parameter for
	 * error 17004.
     */
    private String assyfield;

    /**
     * Default constructor setting the error code
     */
    public InventoryMissingFieldException() {
	    // No missing keys are recorded here; assyfield stays null.
	    super(ERR_CODE, InventoryMissingFieldException.class.getName());
    }

    /**
     * Initital input string with the keys that are missing.
     */
    public InventoryMissingFieldException (String assyfield) {
    	// The caller must join the missing keys with ",". Nothing here builds, checks or splits
    	// that list.
    	super(ERR_CODE, InventoryMissingFieldException.class.getName());
    	this.assyfield = assyfield;
    }

    /**
     * Get the information about the keys involved.
     * @return String with the keys missing
     */
	public String getAssyfield() {
		return assyfield;
	}
    
    /**
     * Set the String with all keys missing.
     * @param assyfield the keys missing
     */
	public void setAssyfield(String assyfield) {
		this.assyfield = assyfield;
	}
	
}
