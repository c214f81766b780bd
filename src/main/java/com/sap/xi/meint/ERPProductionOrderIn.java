package com.sap.xi.meint;

import com.sap.xi.me.BOMIn;
import com.sap.xi.me.ShopOrderIn;
import com.sap.xi.me.ShopOrderReleaseInfo;
import com.sap.xi.me.SiteRef;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ERPProductionOrderIn (input). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ERPProductionOrderIn")
public class ERPProductionOrderIn
{
    protected BOMIn bOMIn;
    protected ErpAlternateComponentListIn erpAlternateComponentListIn;
    protected ErpCustomerIn erpCustomerIn;
    protected ErpDataCollectionGroupListIn erpDataCollectionGroupListIn;
    protected ErpOrderType erpOrderType;
    protected ErpWorkInstructionListIn erpWorkInstructionListIn;
    protected ErpRoutingIn routing;
    protected ShopOrderIn shopOrderIn;
    protected ShopOrderReleaseInfo shopOrderReleaseInfo;
    protected SiteRef siteRef;

    public BOMIn getBOMIn()
    {
        return bOMIn;
    }

    public void setBOMIn(BOMIn value)
    {
        this.bOMIn = value;
    }

    public ErpAlternateComponentListIn getErpAlternateComponentListIn()
    {
        return erpAlternateComponentListIn;
    }

    public void setErpAlternateComponentListIn(ErpAlternateComponentListIn value)
    {
        this.erpAlternateComponentListIn = value;
    }

    public ErpCustomerIn getErpCustomerIn()
    {
        return erpCustomerIn;
    }

    public void setErpCustomerIn(ErpCustomerIn value)
    {
        this.erpCustomerIn = value;
    }

    public ErpDataCollectionGroupListIn getErpDataCollectionGroupListIn()
    {
        return erpDataCollectionGroupListIn;
    }

    public void setErpDataCollectionGroupListIn(ErpDataCollectionGroupListIn value)
    {
        this.erpDataCollectionGroupListIn = value;
    }

    public ErpOrderType getErpOrderType()
    {
        return erpOrderType;
    }

    public void setErpOrderType(ErpOrderType value)
    {
        this.erpOrderType = value;
    }

    public ErpWorkInstructionListIn getErpWorkInstructionListIn()
    {
        return erpWorkInstructionListIn;
    }

    public void setErpWorkInstructionListIn(ErpWorkInstructionListIn value)
    {
        this.erpWorkInstructionListIn = value;
    }

    public ErpRoutingIn getRouting()
    {
        return routing;
    }

    public void setRouting(ErpRoutingIn value)
    {
        this.routing = value;
    }

    public ShopOrderIn getShopOrderIn()
    {
        return shopOrderIn;
    }

    public void setShopOrderIn(ShopOrderIn value)
    {
        this.shopOrderIn = value;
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
