package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type TransferParent (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransferParent")
public class TransferParent
{
    protected ItemGroupRef itemGroupRef;
    protected ItemRef itemRef;
    protected ShopOrderRef shopOrderRef;

    public ItemGroupRef getItemGroupRef()
    {
        return itemGroupRef;
    }

    public void setItemGroupRef(ItemGroupRef value)
    {
        this.itemGroupRef = value;
    }

    public ItemRef getItemRef()
    {
        return itemRef;
    }

    public void setItemRef(ItemRef value)
    {
        this.itemRef = value;
    }

    public ShopOrderRef getShopOrderRef()
    {
        return shopOrderRef;
    }

    public void setShopOrderRef(ShopOrderRef value)
    {
        this.shopOrderRef = value;
    }
}
