package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

import java.math.BigDecimal;

/**
* Thrown when an SFC step does not have enough quantity in queue
*/
public class NotEnoughQuantityInQueueException extends BusinessException {

	private static final long serialVersionUID = 1L;
	/**
	 * Same error code for every constructor; only the two-argument constructor fills sfcStepRef
	 * and quantity, otherwise both stay null.
	 */
	private static final int errorCode = 13810;
	private String sfcStepRef;
	private BigDecimal quantity;

	public NotEnoughQuantityInQueueException() {
		super(errorCode);
	}

	/**
	 * Construct the exception with the SFC step reference and quantity
	 * 
	 * @param sfcStepRef
	 * @param quantity
	 */
	public NotEnoughQuantityInQueueException(String sfcStepRef, BigDecimal quantity) {
		super(errorCode);

		// Refers to an SFC step rather than an SFC; the quantity is stored exactly as passed, null
		// included.
		this.sfcStepRef = sfcStepRef;
		this.quantity = quantity;
	}

	/**
	 * Accessor for the SFC step reference
	 * 
	 * @return String
	 */
	public String getSfcStepRef() {
		return sfcStepRef;
	}

	/**
	 * Modifier for the sfcStepRef
	 * 
	 * @param sfcStepRef
	 */
	public void setSfcStepRef(String sfcStepRef) {
		this.sfcStepRef = sfcStepRef;
	}

	/**
	 * Accessor for the quantity value
	 * 
	 * @return BigDecimal
	 */
	public BigDecimal getQuantity() {
		return quantity;
	}

	/**
	 * Modifier for the quantity value
	 * 
	 * @param quantity
	 */
	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}
}
