/*
 * Runs named queries against ShopOrderBomComponentDO records. Each method builds a one-entry
 * parameter map, keyed by the named query's parameter name, and hands it with the named query to
 * the inherited findInternal. The lookup by handle narrows the result to one record or null; the
 * copy and shop order lookups return the collection as found.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.frame.dao.DomainDataAccessService;
import com.sap.me.productdefinition.domain.ShopOrderBomComponentDO;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ShopOrderBomComponentDataAccessService extends DomainDataAccessService<ShopOrderBomComponentDO>
        implements ShopOrderBomComponentDataAccessServiceInterface
{

    @Override
    public ShopOrderBomComponentDO findShopOrderBomComponentDataByHandle(String shopOrderBomComponentHandleRef)
    {
        ShopOrderBomComponentDO shopOrderBomComponent = null;
        Collection<ShopOrderBomComponentDO> shopOrderBomComponents = null;

        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("handle", shopOrderBomComponentHandleRef);
        shopOrderBomComponents =
                this.findInternal(parameters, this.getNamedQuery("findShopOrderBomComponentDataByHandle"));
        // A null result and an empty result both leave the initial null in place, so callers get
        // null for an unknown handle.
        if (shopOrderBomComponents != null)
        {
            if (!shopOrderBomComponents.isEmpty())
            {
                // If the query returns more than one record, only the first from the iterator is
                // taken.
                shopOrderBomComponent = shopOrderBomComponents.iterator().next();
            }
        }
        return shopOrderBomComponent;
    }

    @Override
    public Collection<ShopOrderBomComponentDO> findShopOrderBomComponentDataToCopy(String bomRef)
    {
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("bomRef", bomRef);
        return this.findInternal(parameters, this.getNamedQuery("findShopOrderBomComponentDataToCopy"));
    }


    @Override
    public Collection<ShopOrderBomComponentDO> findByShopOrderRef(String shopOrderRef)
    {
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("shopOrderRef", shopOrderRef);
        return this.findInternal(parameters, this.getNamedQuery("findByShopOrderRef"));
    }

}
