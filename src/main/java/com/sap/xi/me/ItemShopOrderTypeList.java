package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ItemShopOrderTypeList (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemShopOrderTypeList")
public class ItemShopOrderTypeList
{
    protected List<ItemShopOrderType> itemShopOrderType;

    public List<ItemShopOrderType> getItemShopOrderType()
    {
        if (itemShopOrderType == null)
        {
            itemShopOrderType = new ArrayList<>();
        }
        return itemShopOrderType;
    }

    public void setItemShopOrderType(List<ItemShopOrderType> value)
    {
        this.itemShopOrderType = value;
    }
}
