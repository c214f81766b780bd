package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ProductionOrderRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProductionOrderRef")
public class ProductionOrderRef
{
    protected BOMRef bomRef;
    protected RouterRef routerRef;
    protected ShopOrderRef shopOrderRef;

    public BOMRef getBomRef()
    {
        return bomRef;
    }

    public void setBomRef(BOMRef value)
    {
        this.bomRef = value;
    }

    public RouterRef getRouterRef()
    {
        return routerRef;
    }

    public void setRouterRef(RouterRef value)
    {
        this.routerRef = value;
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
