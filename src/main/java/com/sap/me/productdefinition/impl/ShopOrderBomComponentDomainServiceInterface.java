package com.sap.me.productdefinition.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.productdefinition.domain.ShopOrderBomComponentDO;

import java.util.Collection;

/**
 * Shop order BOM component lookups. The reservation item number lookup matches on shop order,
 * reservation item number and component, so it can return several entries.
 */
public interface ShopOrderBomComponentDomainServiceInterface extends DomainServiceInterface<ShopOrderBomComponentDO>
{
    /**
     * Expects a full ShopOrderBomComponentBO handle. Returns null, not an exception, when no entry
     * has it.
     */
    ShopOrderBomComponentDO getDataByShopOrderBomComponentRef(String shopOrderBomComponentRef) throws BusinessException;

    /**
     * @param bomRef
     * @return List of shopOrderBomComponent entries for the BOM to copy.
     */
    Collection<ShopOrderBomComponentDO> getShopOrderBomComponentDataToCopy(String bomRef) throws BusinessException;

    /**
     * Returns shopOrderBomComponent entries for a shop order.
     * @param shopOrderRef
     * @return List <shopOrderBomComponent> entries for a shop order.
     */
    Collection<ShopOrderBomComponentDO> findByShopOrderRef(String shopOrderRef) throws BusinessException;

    /**
     * Finds the shopOrderBomComponent entries for a shop order by the given reservationItemNumber and component.
     * @param shopOrderRef
     * @param reservationItemNumber
     * @param itemRef
     * @return List<shopOrderBomComponent> entries for a shop order.
     */
    Collection<ShopOrderBomComponentDO> findShopOrderBomComponentByReservationItemNumber(
            String shopOrderRef, String reservationItemNumber, String itemRef);
}
