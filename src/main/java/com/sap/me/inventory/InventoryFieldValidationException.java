package com.sap.me.inventory;

/**
 * <p>Exception to display a list of InventoryEntry fields that failed validation.</p>
 *
 */
public class InventoryFieldValidationException extends InventoryException {

	/** Default Serial version UID. */
	private static final long serialVersionUID = 1L;

	/** Revision keyword expanded by version control. */
	static final String _classRevision_ = "$Revision$";
	
	/**
	 * Message key for this Exception
	 */
	private static final int ERR_CODE = 10017;

	/**
	 * A comma separated list of keys of all fields that failed validation.
	 */
	private String keys;

	/**
	 * Default Constructor
	 */
	public InventoryFieldValidationException() {
		// Both constructors report the same message code; with this one the keys field stays null
		// until setKeys is called.
		super(ERR_CODE, InventoryFieldValidationException.class.getName());
	}

	/**
	 * Constructor that accepts a comma separated list of field names. 
	 * @param keys
	 */
	public InventoryFieldValidationException(String keys) {
		super(ERR_CODE, InventoryFieldValidationException.class.getName());
		// The list is stored as given. Nothing here checks the comma-separated format or rejects
		// null.
		this.keys = keys;
	}

	/**
	 * @return the keys
	 */
	public String getKeys() {
		return keys;
	}

	/**
	 * @param keys the keys to set
	 */
	public void setKeys(String keys) {
		this.keys = keys;
	}
}
