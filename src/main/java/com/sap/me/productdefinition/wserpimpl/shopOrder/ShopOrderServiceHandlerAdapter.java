/*
 * Exposes shop order create, change, upsert, delete and read operations by handing each call to a
 * newly built GenericVOServiceImpl. Incoming ShopOrderIn payloads are first copied property by
 * property into a new ShopOrder through convertToShopOrder, while delete and read pass the
 * ShopOrderRef through as given. No state is kept between calls.
 */
package com.sap.me.productdefinition.wserpimpl.shopOrder;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.productdefinition.ShopOrderServiceInterface;
import com.sap.me.productdefinition.wserpimpl.GenericVOServiceImpl;
import com.sap.xi.me.ShopOrder;
import com.sap.xi.me.ShopOrderIn;
import com.sap.xi.me.ShopOrderRef;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

public class ShopOrderServiceHandlerAdapter implements ShopOrderServiceInterface {
    public static final String _classRevision_ = "$Revision$";
    
    public void createShopOrder(ShopOrderIn shopOrderIn) throws BusinessException {
        GenericVOServiceImpl genericVOServiceImpl = new GenericVOServiceImpl();
        genericVOServiceImpl.create(convertToShopOrder(shopOrderIn));
    }
    
    public void changeShopOrder(ShopOrderIn shopOrderIn) throws BusinessException {
        GenericVOServiceImpl genericVOServiceImpl = new GenericVOServiceImpl();
        genericVOServiceImpl.update(convertToShopOrder(shopOrderIn));
    }
    
    /**
     * Whatever createOrUpdate returns is turned into text with String.valueOf, so a null result
     * becomes the string "null" rather than a null return.
     */
    public String updateShopOrder(ShopOrderIn shopOrderIn) throws BusinessException {
        GenericVOServiceImpl genericVOServiceImpl = new GenericVOServiceImpl();
        return String.valueOf(genericVOServiceImpl.createOrUpdate(convertToShopOrder(shopOrderIn)));
    }

    public void deleteShopOrder(ShopOrderRef shopOrderRef) throws BusinessException {
        GenericVOServiceImpl genericVOServiceImpl = new GenericVOServiceImpl();
        genericVOServiceImpl.delete(shopOrderRef);
    }
    
    @Override
    public ShopOrder findShopOrderByBasicData(ShopOrderRef shopOrderRef) throws BusinessException {
        GenericVOServiceImpl genericVOServiceImpl = new GenericVOServiceImpl();
        // The generic read result is cast to ShopOrder, so an object of another type would raise
        // ClassCastException here.
        return (ShopOrder)genericVOServiceImpl.read(shopOrderRef);
    }
    
    //Data conversion
    private ShopOrder convertToShopOrder(ShopOrderIn shopOrderIn) {
        ShopOrder shopOrder = new ShopOrder();
        BeanMappingUtils.map(shopOrderIn, shopOrder);
        return shopOrder;
    }
    
}
