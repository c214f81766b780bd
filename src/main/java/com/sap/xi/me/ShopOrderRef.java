package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ShopOrderRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderRef")
public class ShopOrderRef
{
    protected String shopOrder;
    protected SiteRef siteRef;

    public String getShopOrder()
    {
        return shopOrder;
    }

    public void setShopOrder(String value)
    {
        this.shopOrder = value;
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
