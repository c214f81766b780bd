/*
 * Declares the RMA data value service: find, delete and save RMA data value configurations by
 * example, with deletion and saving allowed to fail with a BusinessException.
 */
package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

public interface RmaDataValueServiceInterface
{
   Collection<RmaDataValueConfiguration> findRmaDataValues(RmaDataValueExample example);
   
   Collection<RmaDataValueConfiguration> deleteRmaDataValues(RmaDataValueExample example) throws BusinessException;
   
   Collection<RmaDataValueConfiguration> saveRmaDataValues(Collection<RmaDataValueConfiguration> rmaDataValues) throws BusinessException;

   /**
    * The search example here is a configuration object itself, not a separate example type.
    */
   Collection<ShopOrderSfcPlanConfiguration> findShopOrderSfcPlan(ShopOrderSfcPlanConfiguration example);
   
}
