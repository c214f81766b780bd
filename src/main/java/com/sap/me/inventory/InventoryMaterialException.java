package com.sap.me.inventory;

/**
 * <p>Exception that is thrown if a local purchased is flagged for an item thats item type does does not
 * allow that flag. The exception has one parameter which represent the item.</p>
 * 
 *
 */
public class InventoryMaterialException extends InventoryException {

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
	private static final int ERR_CODE = 14911;

	/**
	 * Item for the exception
	 */
	private String itemRef;

	/**
	 * default constructor
	 */
	public InventoryMaterialException() {
		// The item reference stays null with this constructor.
		super(ERR_CODE, InventoryMaterialException.class.getName());
	}

	/**
	 * @param itemRef
	 */
	public InventoryMaterialException(String itemRef) {
		// Both constructors report the same message code. The item reference is stored only in
		// this subclass field.
		super(ERR_CODE, InventoryMaterialException.class.getName());
		this.itemRef = itemRef;
	}

	/**
	 * @return the itemRef
	 */
	public String getItemRef() {
		return itemRef;
	}

	/**
	 * @param itemRef the itemRef to set
	 */
	public void setItemRef(String itemRef) {
		this.itemRef = itemRef;
	}

}
