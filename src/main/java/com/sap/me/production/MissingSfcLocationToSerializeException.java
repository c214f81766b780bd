/*
 * Business exception with fixed error code 13965 that can also carry an sfc reference, a location
 * number and a quantity, filled either by the three-argument constructor or by the setters after
 * construction.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

import java.math.BigDecimal;

public class MissingSfcLocationToSerializeException extends BusinessException {
	
	private static final long serialVersionUID = 8315712039228634998L;

	private static final int ERR_CODE = 13965;

	/**
	 * All three detail fields stay null when the no-argument constructor is used, so readers of
	 * the getters must allow for null.
	 */
	private String sfcRef = null;
	private Integer locationNumber;
	private BigDecimal quantity;

	public MissingSfcLocationToSerializeException() {
		super(ERR_CODE);
	}
	
	/**
	 * Uses the same error code as the no-argument constructor; only the attached details differ.
	 */
	public MissingSfcLocationToSerializeException(String sfcRef, Integer locationNumber, BigDecimal quantity) {
		super(ERR_CODE);
		this.sfcRef = sfcRef;
		this.locationNumber = locationNumber;
		this.quantity = quantity;
	}

	public String getSfcRef() {
		return sfcRef;
	}

	public void setSfcRef(String sfcRef) {
		this.sfcRef = sfcRef;
	}

	public Integer getLocationNumber() {
		return locationNumber;
	}

	public void setLocationNumber(Integer locationNumber) {
		this.locationNumber = locationNumber;
	}

	public BigDecimal getQuantity() {
		return quantity;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}
}
