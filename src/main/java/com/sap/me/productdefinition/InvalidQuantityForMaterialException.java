package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception that is thrown when material requirement quantity is not valid vs material quantity restrictions
 *
 */
public class InvalidQuantityForMaterialException extends BusinessException {
	private static final long serialVersionUID = 1L;
	private static int ERR_CODE = 13041;

	/**
	 * All three values are held as strings, so quantity and restriction are reported as given, not
	 * as numbers.
	 */
	private String quantity;
	private String itemRef;
	private String quantityRestriction;

	/** default constructor **/
	public InvalidQuantityForMaterialException() {
		// Leaves every field null until the setters fill them.
		super(ERR_CODE);
	}

	/**
	 * Constructor
	 *
	 * @param quantity
	 * @param itemRef
	 * @param quantityRestriction
	 */
	public InvalidQuantityForMaterialException(String quantity,String itemRef,String quantityRestriction) {
		// Argument order is quantity, item, restriction. All are strings, so a swapped call still
		// compiles.
		super(ERR_CODE);
		this.quantity = quantity;
		this.itemRef = itemRef;
		this.quantityRestriction = quantityRestriction;
	}

	/**
	 * @return the quantity
	 */
	public String getQuantity() {
		return quantity;
	}

	/**
	 * @return the itemRef
	 */
	public String getItemRef() {
		return itemRef;
	}

	/**
	 * @return the quantityRestriction
	 */
	public String getQuantityRestriction() {
		return quantityRestriction;
	}

	/**
	 * @param quantity the quantity to set
	 */
	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	/**
	 * @param itemRef the itemRef to set
	 */
	public void setItemRef(String itemRef) {
		this.itemRef = itemRef;
	}

	/**
	 * @param quantityRestriction the quantityRestriction to set
	 */
	public void setQuantityRestriction(String quantityRestriction) {
		this.quantityRestriction = quantityRestriction;
	}
}
