/*
 * Looks up shop order schedules for one shop order and one router step. Both references go into a
 * map under the keys shopOrderRef and routerStepRef, and that map is passed to the inherited data
 * access service with a named query. One method runs the plain query and the other runs the
 * confirmed-schedule query.
 */
package com.sap.me.demand.impl;

import com.sap.me.demand.domain.ShopOrderScheduleDO;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ShopOrderScheduleDomainService extends DefaultDomainService<ShopOrderScheduleDO>
      implements ShopOrderScheduleDomainServiceInterface
{

   @Override
   public Collection<ShopOrderScheduleDO> findShopOrderScheduleByRouterStepRef(String shopOrderRef, String routerStepRef)
         throws BusinessException
   {

      Map<String, String> map = new HashMap<String, String>();
      map.put("shopOrderRef", shopOrderRef);
      map.put("routerStepRef", routerStepRef);

      // The collection from the data access service is returned as is, with no filtering here.
      return dataAccessService.find("findShopOrderScheduleByRouterStep", map);
   }

   @Override
   public Collection<ShopOrderScheduleDO> findConfirmedShopOrderScheduleByRouterStepRef(String shopOrderRef,
         String routerStepRef) throws BusinessException
   {

      Map<String, String> map = new HashMap<String, String>();
      map.put("shopOrderRef", shopOrderRef);
      map.put("routerStepRef", routerStepRef);

      return dataAccessService.find("findConfirmedShopOrderScheduleByRouterStep", map);
   }

}
