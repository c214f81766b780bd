package com.sap.me.demand.impl;

import com.sap.me.demand.domain.ShopOrderScheduleDO;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;

import java.util.Collection;

/**
 * Domain service for ShopOrderScheduleDO with two lookups by shop order and router step; the
 * second returns only schedules in the confirmed state.
 */
public interface ShopOrderScheduleDomainServiceInterface extends DomainServiceInterface<ShopOrderScheduleDO>
{

   /**
    * @param shopOrderRef is a shop order reference
    * @param routerStepRef is a routerStep reference
    * @return a collection of ShopOrderScheduleDO
    */
   Collection<ShopOrderScheduleDO> findShopOrderScheduleByRouterStepRef(String shopOrderRef, String routerStepRef)
         throws BusinessException;

   /**
    * @param shopOrderRef is a shop order reference
    * @param routerStepRef is a routerStep reference
    * @return a collection of ShopOrderScheduleDO for the confirmed state
    */
   Collection<ShopOrderScheduleDO> findConfirmedShopOrderScheduleByRouterStepRef(String shopOrderRef,
         String routerStepRef) throws BusinessException;

}
