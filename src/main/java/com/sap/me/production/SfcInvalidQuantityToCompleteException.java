package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Carries the quantity, the rejected quantity and the SFC reference as strings. Every field stays
 * mutable, so an instance made with the no-argument form can be filled in by setters.
 */
public class SfcInvalidQuantityToCompleteException extends BusinessException {
	static public final String _classRevision_ = "$Revision$";
    private String qty;
    private String badQty;
    private String sfcRef;
	private final static int ERROR_CODE = 13912;

    /**
     * @return Returns the qty.
     */
    public String getQty() {
        return qty;
    }

    /**
     * @param qty The qty to set.
     */
    public void setQty(String qty) {
        this.qty = qty;
    }

    /**
     * @return Returns the bad qty value.
     */
    public String getBadQty() {
        return badQty;
    }

    /**
     * @param badQty The badQty to set.
     */
    public void setBadQty(String badQty) {
        this.badQty = badQty;
    }

    /**
     * Argument order is qty, then badQty, then sfcRef. All three are plain strings, so a swap
     * still compiles.
     */
    public SfcInvalidQuantityToCompleteException(String qty, String badQty, String sfcRef) {
        super(ERROR_CODE);
        this.qty = qty;
        this.badQty = badQty;
        this.sfcRef = sfcRef;
    }
    public SfcInvalidQuantityToCompleteException() {
		super(ERROR_CODE);
	}
	/**
	 * @param sfcRef The sfcRef to set.
	 */
	public void setSfcRef(String sfcRef) {
		this.sfcRef = sfcRef;
	}
	/**
	 * @return Returns the sfcRef.
	 */
	public String getSfcRef() {
		return sfcRef;
	}
}
