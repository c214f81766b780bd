package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ProductionOrder (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProductionOrder")
public class ProductionOrder
{
    protected BOM bOM;
    protected Router router;
    protected ShopOrder shopOrder;
    protected WorkInstructionList workInstructionList;

    public BOM getBOM()
    {
        return bOM;
    }

    public void setBOM(BOM value)
    {
        this.bOM = value;
    }

    public Router getRouter()
    {
        return router;
    }

    public void setRouter(Router value)
    {
        this.router = value;
    }

    public ShopOrder getShopOrder()
    {
        return shopOrder;
    }

    public void setShopOrder(ShopOrder value)
    {
        this.shopOrder = value;
    }

    public WorkInstructionList getWorkInstructionList()
    {
        return workInstructionList;
    }

    public void setWorkInstructionList(WorkInstructionList value)
    {
        this.workInstructionList = value;
    }
}
