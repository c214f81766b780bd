package com.sap.xi.meint;

import com.sap.xi.me.RouterRef;
import com.sap.xi.me.RouterStepRef;
import com.sap.xi.me.ShopOrderRef;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type DataCollectionGroupAttachmentPoint (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataCollectionGroupAttachmentPoint")
public class DataCollectionGroupAttachmentPoint
{
    protected RouterRef routerRef;
    protected RouterStepRef routerStepRef;
    protected ShopOrderRef shopOrderRef;

    public RouterRef getRouterRef()
    {
        return routerRef;
    }

    public void setRouterRef(RouterRef value)
    {
        this.routerRef = value;
    }

    public RouterStepRef getRouterStepRef()
    {
        return routerStepRef;
    }

    public void setRouterStepRef(RouterStepRef value)
    {
        this.routerStepRef = value;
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
