package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;
import com.sap.xi.me.ShopOrder;
import com.sap.xi.me.ShopOrderIn;
import com.sap.xi.me.ShopOrderRef;

/**
 * Web service ShopOrderService: the operations its handlers (ShopOrderServiceHandler, ShopOrderServiceHandlerAdapter) implement; each takes and answers the
 * web-service data types.
 */
public interface ShopOrderServiceInterface
{
    ShopOrder findShopOrderByBasicData(ShopOrderRef shopOrderRef) throws BusinessException;

    void changeShopOrder(ShopOrderIn shopOrder) throws BusinessException;

    String updateShopOrder(ShopOrderIn shopOrder) throws BusinessException;

    void createShopOrder(ShopOrderIn shopOrder) throws BusinessException;

    void deleteShopOrder(ShopOrderRef shopOrderRef) throws BusinessException;
}
