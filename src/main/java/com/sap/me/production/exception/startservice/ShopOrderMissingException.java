/*
 * Business exception built from code 12907 and this class's fully qualified name; it carries no
 * other data.
 */
package com.sap.me.production.exception.startservice;

import com.sap.me.frame.domain.BusinessException;

public class ShopOrderMissingException extends BusinessException {

	private static final long serialVersionUID = 8885480156319621103L;
    /**
     * Private, unlike most errorCode constants in this package, so other classes cannot read the
     * value directly.
     */
    private static final int errorCode = 12907;
    
    public ShopOrderMissingException(){
    	super(errorCode, ShopOrderMissingException.class.getName());
    }
}
