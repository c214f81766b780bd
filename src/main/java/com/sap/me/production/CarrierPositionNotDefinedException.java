/*
 * Business exception with error code 17408 that records the row and column of a carrier position
 * together with a carrier type reference. BigDecimal holds the coordinates.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

import java.math.BigDecimal;

public class CarrierPositionNotDefinedException extends BusinessException {

	private static final long serialVersionUID = 1L;
	public static final int ERR_CODE=17408;
	private BigDecimal row;
	private BigDecimal column;
	private String carrierTypeRef;
    
	public CarrierPositionNotDefinedException() {
        super(ERR_CODE);
    }
	/**
	 * Fills all three detail fields. The no-argument constructor leaves them null, and the setters
	 * can change them after construction.
	 */
	public CarrierPositionNotDefinedException(BigDecimal row, BigDecimal column, String carrierTypeRef) {
        super(ERR_CODE);
        this.row = row;
        this.column = column;
        this.carrierTypeRef = carrierTypeRef;
    }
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
	public String getCarrierTypeRef() {
		return carrierTypeRef;
	}
	public void setCarrierTypeRef(String carrierTypeRef) {
		this.carrierTypeRef = carrierTypeRef;
	}
}
