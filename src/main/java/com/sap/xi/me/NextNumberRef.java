package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type NextNumberRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NextNumberRef")
public class NextNumberRef
{
    protected String nextNumberType;
    protected String itemOrGroup;
    protected ShopOrderTypeRef shopOrderTypeRef;
    protected SiteRef siteRef;

    public String getNextNumberType()
    {
        return nextNumberType;
    }

    public void setNextNumberType(String value)
    {
        this.nextNumberType = value;
    }

    public String getItemOrGroup()
    {
        return itemOrGroup;
    }

    public void setItemOrGroup(String value)
    {
        this.itemOrGroup = value;
    }

    public ShopOrderTypeRef getShopOrderTypeRef()
    {
        return shopOrderTypeRef;
    }

    public void setShopOrderTypeRef(ShopOrderTypeRef value)
    {
        this.shopOrderTypeRef = value;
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
