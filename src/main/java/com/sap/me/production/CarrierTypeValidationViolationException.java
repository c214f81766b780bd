/*
 * Business exception with error code 17405 that records the SFC and item references involved. Both
 * stay null when the no-argument constructor is used.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class CarrierTypeValidationViolationException extends BusinessException {

	private static final long serialVersionUID = 1L;
	public static final int ERR_CODE=17405;
	private String sfcRef;
    private String itemRef;
	
    public CarrierTypeValidationViolationException() {
        super(ERR_CODE);
    }
    
	/**
	 * Stores both references as given, without any checks.
	 */
	public CarrierTypeValidationViolationException(String sfcRef, String itemRef) {
        super(ERR_CODE);
        this.sfcRef = sfcRef;
        this.itemRef = itemRef;
    }
    
	
	public String getSfcRef() {
		return sfcRef;
	}

	public void setSfcRef(String sfcRef) {
		this.sfcRef = sfcRef;
	}

	public String getItemRef() {
		return itemRef;
	}

	public void setItemRef(String itemRef) {
		this.itemRef = itemRef;
	}
}
