/*
 * Business exception with the fixed error code 14002 that can carry a BOM reference, filled in by
 * the one-argument constructor or the setter.
 */
package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

public class ShopOrderBomStatusException extends BusinessException {

    private static final String _classRevision_ = "$Revision$";

    private static final int errorCode = 14002;
    
    private String bomRef;

    public ShopOrderBomStatusException() {
        super(errorCode, ShopOrderBomStatusException.class.getName());
    }

    /**
     * Passes the same code and class name as the no-argument form; only the stored BOM reference
     * differs.
     */
    public ShopOrderBomStatusException(String bomRef) {
        super(errorCode, ShopOrderBomStatusException.class.getName());
        this.bomRef = bomRef;
    }
    
    public String getBomRef() {
        return bomRef;
    }

    public void setBomRef(String bomRef) {
        this.bomRef = bomRef;
    }

}
