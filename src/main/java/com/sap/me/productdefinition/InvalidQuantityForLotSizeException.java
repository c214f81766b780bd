package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

import java.math.BigDecimal;

/**
 * Exception that is thrown when material requirement quantity is not a multiple of item lot size
 *
 */
public class InvalidQuantityForLotSizeException extends BusinessException {
	/**
	 * All fields are mutable, and all are null when the default constructor is used.
	 */
	private static final long serialVersionUID = 1L;
	private static int ERR_CODE = 13049;

	/**
	 * Kept as BigDecimal. The material quantity exception, by contrast, stores its quantity as
	 * text.
	 */
	private BigDecimal quantity;
	private String itemRef;
	private BigDecimal lotSize;

	/** default constructor **/
	public InvalidQuantityForLotSizeException() {
		super(ERR_CODE);
	}

	/**
	 * Constructor
	 *
	 * @param quantity
	 * @param itemRef
	 * @param lotSize
	 */
	public InvalidQuantityForLotSizeException(BigDecimal quantity,String itemRef,BigDecimal lotSize) {
		// Argument order is quantity, item, lot size. Swapping the two BigDecimal arguments still
		// compiles but reports them reversed.
		super(ERR_CODE);
		this.quantity = quantity;
		this.itemRef = itemRef;
		this.lotSize = lotSize;
	}

	/**
	 * @return the quantity
	 */
	public BigDecimal getQuantity() {
		return quantity;
	}

	/**
	 * @return the itemRef
	 */
	public String getItemRef() {
		return itemRef;
	}

	/**
	 * @return the lotSize
	 */
	public BigDecimal getLotSize() {
		return lotSize;
	}

	/**
	 * @param quantity the quantity to set
	 */
	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	/**
	 * @param itemRef the itemRef to set
	 */
	public void setItemRef(String itemRef) {
		this.itemRef = itemRef;
	}

	/**
	 * @param lotSize the lotSize to set
	 */
	public void setLotSize(BigDecimal lotSize) {
		this.lotSize = lotSize;
	}

}
