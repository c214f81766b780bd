package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.INTEGERQuantity;
import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ShopOrderIn (input). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderIn")
public class ShopOrderIn
{
    protected ItemRef plannedItemRef;
    protected RouterRef plannedRouterRef;
    protected INTEGERQuantity quantityToBuild;
    protected String rMANumber;
    protected RMASFCDataTypeRef rmaSFCDataTypeRef;
    protected RMAShopOrderDataTypeRef rmaShopOrderDataTypeRef;
    protected String shopOrder;
    protected ShopOrderInspectionLotList shopOrderInspectionLotList;
    protected ShopOrderSFCPlanList shopOrderSFCPlanList;
    protected ShopOrderTypeRef shopOrderTypeRef;
    protected SiteRef siteRef;
    protected StatusRef statusRef;
    protected BOMRef plannedBOMRef;
    protected BigDecimal priority;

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

    public INTEGERQuantity getQuantityToBuild()
    {
        return quantityToBuild;
    }

    public void setQuantityToBuild(INTEGERQuantity value)
    {
        this.quantityToBuild = value;
    }

    public String getRMANumber()
    {
        return rMANumber;
    }

    public void setRMANumber(String value)
    {
        this.rMANumber = value;
    }

    public RMASFCDataTypeRef getRmaSFCDataTypeRef()
    {
        return rmaSFCDataTypeRef;
    }

    public void setRmaSFCDataTypeRef(RMASFCDataTypeRef value)
    {
        this.rmaSFCDataTypeRef = value;
    }

    public RMAShopOrderDataTypeRef getRmaShopOrderDataTypeRef()
    {
        return rmaShopOrderDataTypeRef;
    }

    public void setRmaShopOrderDataTypeRef(RMAShopOrderDataTypeRef value)
    {
        this.rmaShopOrderDataTypeRef = value;
    }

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

    public StatusRef getStatusRef()
    {
        return statusRef;
    }

    public void setStatusRef(StatusRef value)
    {
        this.statusRef = value;
    }

    public BOMRef getPlannedBOMRef()
    {
        return plannedBOMRef;
    }

    public void setPlannedBOMRef(BOMRef value)
    {
        this.plannedBOMRef = value;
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
