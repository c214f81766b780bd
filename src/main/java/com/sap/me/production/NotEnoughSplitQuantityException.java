package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

import java.math.BigDecimal;

/**
 * This exception is thrown when the user attempts to create a Split but there is not enough quantity back on the 
 *  parent SFC to create a sample of the desired size. 
 */
public class NotEnoughSplitQuantityException extends BusinessException {

	private static final long serialVersionUID = 1L;

	private static int ERR_CODE = 13885;

	private BigDecimal requestedQty, availableQty;

	public NotEnoughSplitQuantityException() {
	    super(ERR_CODE);
	}

	/**
	 * Keeps the cause; both quantities stay null until their setters are called.
	 */
	public NotEnoughSplitQuantityException(Throwable cause) {
	    super(ERR_CODE, cause);
	}

	/**
	 * Requested is the sample size asked for, available what remains on the parent SFC, e.g.
	 * requestedQty 5 against availableQty 3.
	 */
	public NotEnoughSplitQuantityException(BigDecimal requestedQty,
			BigDecimal availableQty) {
		super( ERR_CODE);

		this.requestedQty = requestedQty;
		this.availableQty = availableQty;
	}

	/**
	 * Accessor for the requestedQty
	 * 
	 * @return BigDecimal
	 */
	public BigDecimal getRequestedQty() {
		return requestedQty;
	}

	/**
	 * Modifier for the requestedQty Value
	 * 
	 * @param qtyBD
	 */
	public void setRequestedQty(BigDecimal qtyBD) {
		requestedQty = qtyBD;
	}

	/**
	 * Accessor for the availableQty
	 * 
	 * @return BigDecimal
	 */
	public BigDecimal getAvailableQty() {
		return availableQty;
	}

	/**
	 * Modifier for the availableQty Value
	 * 
	 * @param qtyBD
	 */
	public void setAvailableQty(BigDecimal qtyBD) {
		availableQty = qtyBD;
	}
}
