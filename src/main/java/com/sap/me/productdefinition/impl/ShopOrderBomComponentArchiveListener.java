/*
 * Passes archive events for a shop order to the shop order BOM component service. Each event
 * becomes an ArchiveErpReservationRequest whose archive flag tells that service whether to archive
 * or restore the entries. The service must be injected through the setter before any event
 * arrives.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.frame.domain.ArchiveEntityListenerAdapter;
import com.sap.me.frame.domain.ArchiveListenerInterface;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.productdefinition.ArchiveErpReservationRequest;
import com.sap.me.productdefinition.ShopOrderBomComponentServiceInterface;

public class ShopOrderBomComponentArchiveListener
        extends ArchiveEntityListenerAdapter implements
                ArchiveListenerInterface {

    private ShopOrderBomComponentServiceInterface shopOrderBomComponentService;

    public ShopOrderBomComponentArchiveListener() {
        // Registers this instance as the adapter's target, so the adapter's callbacks reach
        // onArchive and onUnarchive.
        super.setTargetService(this);
    }

    public void onArchive(Object reference) throws BusinessException
    {
        ArchiveErpReservationRequest request = new ArchiveErpReservationRequest();
        // The reference must be a String shop order reference; any other type fails the cast with
        // ClassCastException.
        request.setShopOrderRef((String) reference);
        request.setArchive(Boolean.TRUE);
        shopOrderBomComponentService.archive(request);
    }

    public void onUnarchive(Object reference) throws BusinessException
    {
        ArchiveErpReservationRequest request = new ArchiveErpReservationRequest();
        request.setShopOrderRef((String) reference);
        request.setArchive(Boolean.FALSE);
        shopOrderBomComponentService.archive(request);
    }

    public void setShopOrderBomComponentService(
            ShopOrderBomComponentServiceInterface shopOrderBomComponentService)
    {
        this.shopOrderBomComponentService = shopOrderBomComponentService;
    }

}
