/*
 * A business exception that holds a shop order reference and a router step reference. Like the
 * completed-quantity variant, it passes only its own error code to the superclass, with no class
 * name.
 */
package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

public class ShopOrderRouterStepScrappedQtyGreaterThanPlannedQtyException
    extends BusinessException
{

    private static final long serialVersionUID = 1L;
    private static final int ERROR_CODE = 19901;
    private String shopOrderRef;
    private String routerStepRef;

    public ShopOrderRouterStepScrappedQtyGreaterThanPlannedQtyException() {
        // Both references stay null unless they are set afterwards.
        super(ERROR_CODE);
    }

    /**
     * References are kept as given, with no validation.
     */
    public ShopOrderRouterStepScrappedQtyGreaterThanPlannedQtyException(String shopOrderRef, String routerStepRef) {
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
