/*
 * Business exception with error code 17410 that can carry the row, column and SFC reference of a
 * carrier position. These detail fields stay mutable through their setters.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

import java.math.BigDecimal;

public class CarrierPositionDuplicatedException extends BusinessException {

	private static final long serialVersionUID = 1L;
	/**
	 * Public, so callers can match on the code without building an instance.
	 */
	public static final int ERR_CODE=17410;
	private BigDecimal row;
	private BigDecimal column;
	private String sfcRef;
    
	
    public BigDecimal getRow() {
		return row;
	}
	public void setRow(BigDecimal row) {
		this.row = row;
	}
	public BigDecimal getColumn() {
		return column;
	}
	public void setColumn(BigDecimal column) {
		this.column = column;
	}
	public String getSfcRef() {
		return sfcRef;
	}
	public void setSfcRef(String sfcRef) {
		this.sfcRef = sfcRef;
	}
	/**
	 * Leaves row, column and sfcRef null; the setters can fill them in afterwards.
	 */
	public CarrierPositionDuplicatedException() {
        super(ERR_CODE);
    }
	public CarrierPositionDuplicatedException(BigDecimal row, BigDecimal column, String sfcRef) {
        super(ERR_CODE);
        this.row = row;
        this.column = column;
        this.sfcRef = sfcRef;
    }
}
