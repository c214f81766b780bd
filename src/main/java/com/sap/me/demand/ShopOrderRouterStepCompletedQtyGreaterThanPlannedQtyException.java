/*
 * A business exception that carries references to a shop order and one of its router steps. Unlike
 * the exceptions that also pass their class name, it hands only its error code to the superclass.
 */
package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

public class ShopOrderRouterStepCompletedQtyGreaterThanPlannedQtyException
    extends BusinessException
{

    private static final long serialVersionUID = 1L;
    private static final int ERROR_CODE = 19900;
    private String shopOrderRef;
    private String routerStepRef;

    public ShopOrderRouterStepCompletedQtyGreaterThanPlannedQtyException() {
        // This form leaves both references null until the setters fill them in.
        super(ERROR_CODE);
    }

    /**
     * Both references are stored exactly as passed, so null is accepted for either.
     */
    public ShopOrderRouterStepCompletedQtyGreaterThanPlannedQtyException(String shopOrderRef, String routerStepRef) {
        super(ERROR_CODE);
        this.shopOrderRef = shopOrderRef;
        this.routerStepRef = routerStepRef;
    }

    public String getShopOrderRef() {
        return shopOrderRef;
    }

    public void setShopOrderRef(String shopOrderRef) {
        this.shopOrderRef = shopOrderRef;
    }

    public String getRouterStepRef() {
        return routerStepRef;
    }

    public void setRouterStepRef(String routerStepRef) {
        this.routerStepRef = routerStepRef;
    }

}
