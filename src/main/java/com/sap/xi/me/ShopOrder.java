package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.INTEGERQuantity;
import java.math.BigDecimal;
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
    protected ItemRef plannedItemRef;
    protected RouterRef plannedRouterRef;
    protected BOMRef plannedBOMRef;
    protected INTEGERQuantity quantityToBuild;
    protected StatusRef statusRef;
    protected BigDecimal priority;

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

    public ItemRef getPlannedItemRef()
    {
        return plannedItemRef;
    }

    public void setPlannedItemRef(ItemRef value)
    {
        this.plannedItemRef = value;
    }

    public RouterRef getPlannedRouterRef()
    {
        return plannedRouterRef;
    }

    public void setPlannedRouterRef(RouterRef value)
    {
        this.plannedRouterRef = value;
    }

    public BOMRef getPlannedBOMRef()
    {
        return plannedBOMRef;
    }

    public void setPlannedBOMRef(BOMRef value)
    {
        this.plannedBOMRef = value;
    }

    public INTEGERQuantity getQuantityToBuild()
    {
        return quantityToBuild;
    }

    public void setQuantityToBuild(INTEGERQuantity value)
    {
        this.quantityToBuild = value;
    }

    public StatusRef getStatusRef()
    {
        return statusRef;
    }

    public void setStatusRef(StatusRef value)
    {
        this.statusRef = value;
    }

    public BigDecimal getPriority()
    {
        return priority;
    }

    public void setPriority(BigDecimal value)
    {
        this.priority = value;
    }
}
