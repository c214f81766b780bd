package com.sap.me.productdefinition.impl;

import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.productdefinition.domain.ShopOrderBomComponentDO;

import java.util.Collection;

public interface ShopOrderBomComponentDataAccessServiceInterface extends DataAccessInterface<ShopOrderBomComponentDO>
{
    /**
     * Returns null when no entry has this handle.
     */
    ShopOrderBomComponentDO findShopOrderBomComponentDataByHandle(String shopOrderBomComponentHandleRef);

    /**
     * These are the BOM's entries that serve as templates when reservations are copied to a shop
     * order.
     */
    Collection<ShopOrderBomComponentDO> findShopOrderBomComponentDataToCopy(String bomRef);

    /**
     * Returns shopOrderBomComponent entries for a shop order.
     * @param shopOrderRef
     * @return List <shopOrderBomComponent> entries for a shop order.
     */
    Collection<ShopOrderBomComponentDO> findByShopOrderRef(String shopOrderRef);
}
