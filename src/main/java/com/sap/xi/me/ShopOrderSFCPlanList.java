package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ShopOrderSFCPlanList (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderSFCPlanList")
public class ShopOrderSFCPlanList
{
    protected List<ShopOrderSFCPlan> shopOrderSFCPlan;

    public List<ShopOrderSFCPlan> getShopOrderSFCPlan()
    {
        if (shopOrderSFCPlan == null)
        {
            shopOrderSFCPlan = new ArrayList<>();
        }
        return shopOrderSFCPlan;
    }

    public void setShopOrderSFCPlan(List<ShopOrderSFCPlan> value)
    {
        this.shopOrderSFCPlan = value;
    }
}
