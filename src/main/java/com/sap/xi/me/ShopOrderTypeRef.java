package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ShopOrderTypeRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderTypeRef")
public class ShopOrderTypeRef
{
    protected String orderType;
    protected SiteRef siteRef;

    public String getOrderType()
    {
        return orderType;
    }

    public void setOrderType(String value)
    {
        this.orderType = value;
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
