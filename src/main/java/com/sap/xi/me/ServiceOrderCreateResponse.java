package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ServiceOrderCreateResponse (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceOrderCreateResponse")
public class ServiceOrderCreateResponse
{
    protected ShopOrderRef shopOrderRef;
    protected RouterRef routerRef;

    public ShopOrderRef getShopOrderRef()
    {
        return shopOrderRef;
    }

    public void setShopOrderRef(ShopOrderRef value)
    {
        this.shopOrderRef = value;
    }

    public RouterRef getRouterRef()
    {
        return routerRef;
    }

    public void setRouterRef(RouterRef value)
    {
        this.routerRef = value;
    }
}
