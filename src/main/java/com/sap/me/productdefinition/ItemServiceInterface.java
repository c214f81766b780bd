package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;
import com.sap.xi.me.Item;
import com.sap.xi.me.ItemIn;
import com.sap.xi.me.ItemRef;

/**
 * Web service ItemService: the operations its handlers (ItemServiceHandler, ItemServiceHandlerParent, ItemServiceHandlerAdapter) implement; each takes and answers the
 * web-service data types.
 */
public interface ItemServiceInterface
{
    Item findItemByBasicData(ItemRef itemRef) throws BusinessException;

    void changeItem(ItemIn item) throws BusinessException;

    void createItem(ItemIn item) throws BusinessException;

    void deleteItem(ItemRef itemRef) throws BusinessException;

    String updateItem(ItemIn item) throws BusinessException;
}
