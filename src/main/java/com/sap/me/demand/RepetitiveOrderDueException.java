package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a Repetitive Shop Order cannot be created because the 
 * previous Shop Order is not yet due either because it is in progress or not started.
 */
public class RepetitiveOrderDueException extends BusinessException {
    private static final String _classRevision_ = "$Revision$";
 
	/**
     * Instantiates a new RepetitiveOrderDueException
     */
    public RepetitiveOrderDueException() {
        super(errorCode, RepetitiveOrderDueException.class.getName());
    }

    public RepetitiveOrderDueException(final String shopOrderRef) {
        super(errorCode, RepetitiveOrderDueException.class.getName());
        // Only this constructor records the shop order. With the no-arg constructor,
        // getShopOrderRef returns null until setShopOrderRef is called.
        this.shopOrderRef = shopOrderRef;
    }

	/**
     * the ShopOrderRef.
     */
    private String shopOrderRef;

	public String getShopOrderRef() {
		return shopOrderRef;
	}

	public void setShopOrderRef(String shopOrderRef) {
		this.shopOrderRef = shopOrderRef;
	}


    /**
     * A compile-time constant, so its place after the constructors does not matter. Both
     * constructors pass it to the superclass.
     */
    private static final int               errorCode                    = 13045;

}
