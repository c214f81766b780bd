package com.sap.me.container;

import java.math.BigDecimal;

import com.sap.me.frame.domain.BusinessException;

/**
 * Business exception signalling that a container cannot be closed because a packing level holds
 * less than its minimum quantity (requiredMinQty).
 */
public class NotEnoughQuantitytoCloseException extends BusinessException {

	private static final long serialVersionUID = 1L;

	private static final int ERR_CODE = 19114;
	private BigDecimal requiredMinQty;

	public NotEnoughQuantitytoCloseException() {
		super(ERR_CODE);
	}

	public NotEnoughQuantitytoCloseException(BigDecimal requiredMinQty) {
		super(ERR_CODE);
		this.requiredMinQty = requiredMinQty;
	}

	public BigDecimal getRequiredMinQty() {
		return requiredMinQty;
	}

	public void setRequiredMinQty(BigDecimal requiredMinQty) {
		this.requiredMinQty = requiredMinQty;
	}
}
