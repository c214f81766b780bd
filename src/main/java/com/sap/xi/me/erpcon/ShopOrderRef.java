package com.sap.xi.me.erpcon;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ShopOrderRef (erp-outbound): the key fields of a shop order. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderRef")
public class ShopOrderRef
{
    protected String site;
    protected String shopOrder;

    public String getSite()
    {
        return site;
    }

    public void setSite(String value)
    {
        this.site = value;
    }

    public String getShopOrder()
    {
        return shopOrder;
    }

    public void setShopOrder(String value)
    {
        this.shopOrder = value;
    }
}
