package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ProductionOrderIn (input). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProductionOrderIn")
public class ProductionOrderIn
{
    protected BOMIn bOM;
    protected RouterIn router;
    protected ShopOrderIn shopOrder;
    protected ShopOrderReleaseInfo shopOrderReleaseInfo;

    public BOMIn getBOM()
    {
        return bOM;
    }

    public void setBOM(BOMIn value)
    {
        this.bOM = value;
    }

    public RouterIn getRouter()
    {
        return router;
    }

    public void setRouter(RouterIn value)
    {
        this.router = value;
    }

    public ShopOrderIn getShopOrder()
    {
        return shopOrder;
    }

    public void setShopOrder(ShopOrderIn value)
    {
        this.shopOrder = value;
    }

    public ShopOrderReleaseInfo getShopOrderReleaseInfo()
    {
        return shopOrderReleaseInfo;
    }

    public void setShopOrderReleaseInfo(ShopOrderReleaseInfo value)
    {
        this.shopOrderReleaseInfo = value;
    }
}
