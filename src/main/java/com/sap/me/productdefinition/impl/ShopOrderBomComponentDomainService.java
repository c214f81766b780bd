/*
 * Domain service for shop order BOM component records that hands its lookups to a dedicated data
 * access service. It adds one lookup of its own, which goes through that service's generic find
 * with a named query. The data access service can be set through the setter, but initialize
 * overwrites it with the one DataAccessServiceFactory returns for ShopOrderBomComponentDO.
 * Whatever initialize installs is therefore what the lookups use.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.frame.dao.DataAccessServiceFactory;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.productdefinition.domain.ShopOrderBomComponentDO;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ShopOrderBomComponentDomainService extends DefaultDomainService<ShopOrderBomComponentDO>
                                                implements ShopOrderBomComponentDomainServiceInterface
{
    private ShopOrderBomComponentDataAccessServiceInterface shopOrderBomComponentDataAccessService = null;

    public void setShopOrderBomComponentDataAccessService(ShopOrderBomComponentDataAccessServiceInterface shopOrderBomComponentDataAccessService)
    {
        this.shopOrderBomComponentDataAccessService = shopOrderBomComponentDataAccessService;
    }

    @Override
    public void initialize()
    {
        // Base initialization runs first, so the inherited setup is done before the data access
        // field is replaced.
        super.initialize();
        this.shopOrderBomComponentDataAccessService = (ShopOrderBomComponentDataAccessServiceInterface) DataAccessServiceFactory.getServiceByClass(ShopOrderBomComponentDO.class);
    }

    @Override
    public ShopOrderBomComponentDO getDataByShopOrderBomComponentRef(String shopOrderBomComponentRef) throws BusinessException
    {
        return this.shopOrderBomComponentDataAccessService.findShopOrderBomComponentDataByHandle(shopOrderBomComponentRef);
    }

    @Override
    public Collection<ShopOrderBomComponentDO> getShopOrderBomComponentDataToCopy(String bomRef) throws BusinessException
    {
        return this.shopOrderBomComponentDataAccessService.findShopOrderBomComponentDataToCopy(bomRef);
    }

    @Override
    public Collection<ShopOrderBomComponentDO> findByShopOrderRef(String shopOrderRef) throws BusinessException
    {
        return this.shopOrderBomComponentDataAccessService.findByShopOrderRef(shopOrderRef);
    }

    @Override
    public Collection<ShopOrderBomComponentDO> findShopOrderBomComponentByReservationItemNumber(
            String shopOrderRef, String reservationItemNumber, String itemRef)
    {
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("shopOrderRef", shopOrderRef);
        parameters.put("reservationItemNumber", reservationItemNumber);
        // The item reference is passed under the key componentRef, not itemRef, so this key must
        // keep matching the parameter name used by the named query.
        parameters.put("componentRef", itemRef);
        return this.shopOrderBomComponentDataAccessService.find(
                "findShopOrderBomComponentByReservationItemNumber", parameters);
    }
}
