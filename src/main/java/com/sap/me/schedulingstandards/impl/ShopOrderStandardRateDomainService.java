/*
 * Domain service for ShopOrderStandardRateDO that adds a lookup of all rates for one shop order
 * through the inherited data access service.
 */
package com.sap.me.schedulingstandards.impl;

import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.schedulingstandards.domain.ShopOrderStandardRateDO;

import java.util.Collection;
import java.util.Collections;

public class ShopOrderStandardRateDomainService extends DefaultDomainService<ShopOrderStandardRateDO>
        implements ShopOrderStandardRateDomainServiceInterface
{

    public ShopOrderStandardRateDomainService()
    {

    }

	@Override
	public Collection<ShopOrderStandardRateDO> findByShopOrderRef(String shopOrderRef)
	{
		// A null shop order ref returns null, not an empty collection, and runs no query.
		if(shopOrderRef == null)
			return null;
		
		return dataAccessService.find("findByShopOrderRef", Collections.singletonMap("shopOrder", shopOrderRef));
	}

}
