package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ShopOrderInspectionLotList (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderInspectionLotList")
public class ShopOrderInspectionLotList
{
    protected List<ShopOrderInspectionLot> shopOrderInspectionLot;

    public List<ShopOrderInspectionLot> getShopOrderInspectionLot()
    {
        if (shopOrderInspectionLot == null)
        {
            shopOrderInspectionLot = new ArrayList<>();
        }
        return shopOrderInspectionLot;
    }

    public void setShopOrderInspectionLot(List<ShopOrderInspectionLot> value)
    {
        this.shopOrderInspectionLot = value;
    }
}
