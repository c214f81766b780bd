package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ShopOrder (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrder")
public class ShopOrder
{
    protected String shopOrder;
    protected ShopOrderInspectionLotList shopOrderInspectionLotList;
    protected ShopOrderSFCPlanList shopOrderSFCPlanList;
    protected SiteRef siteRef;

    public String getShopOrder()
    {
        return shopOrder;
    }

    public void setShopOrder(String value)
    {
        this.shopOrder = value;
    }

    public ShopOrderInspectionLotList getShopOrderInspectionLotList()
    {
        return shopOrderInspectionLotList;
    }

    public void setShopOrderInspectionLotList(ShopOrderInspectionLotList value)
    {
        this.shopOrderInspectionLotList = value;
    }

    public ShopOrderSFCPlanList getShopOrderSFCPlanList()
    {
        return shopOrderSFCPlanList;
    }

    public void setShopOrderSFCPlanList(ShopOrderSFCPlanList value)
    {
        this.shopOrderSFCPlanList = value;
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
