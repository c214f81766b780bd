package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ServiceOrderIn (input). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceOrderIn")
public class ServiceOrderIn
{
    protected Rma rma;
    protected RouterIn router;
    protected ShopOrderIn shopOrder;
    protected ShopOrderReleaseInfo shopOrderReleaseInfo;
    protected SiteRef siteRef;

    public Rma getRma()
    {
        return rma;
    }

    public void setRma(Rma value)
    {
        this.rma = value;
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

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }
}
