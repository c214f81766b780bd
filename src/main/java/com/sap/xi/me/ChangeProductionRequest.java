package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ChangeProductionRequest (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChangeProductionRequest")
public class ChangeProductionRequest
{
    protected SiteRef siteRef;
    protected List<HoldRequestSFC> sfcList;
    protected ItemRef newItem;
    protected RouterRef newRouter;
    protected BOMRef newBom;
    protected ShopOrderRef newShopOrder;
    protected OperationRef placementOperation;
    protected String comments;

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }

    public List<HoldRequestSFC> getSfcList()
    {
        if (sfcList == null)
        {
            sfcList = new ArrayList<>();
        }
        return sfcList;
    }

    public void setSfcList(List<HoldRequestSFC> value)
    {
        this.sfcList = value;
    }

    public ItemRef getNewItem()
    {
        return newItem;
    }

    public void setNewItem(ItemRef value)
    {
        this.newItem = value;
    }

    public RouterRef getNewRouter()
    {
        return newRouter;
    }

    public void setNewRouter(RouterRef value)
    {
        this.newRouter = value;
    }

    public BOMRef getNewBom()
    {
        return newBom;
    }

    public void setNewBom(BOMRef value)
    {
        this.newBom = value;
    }

    public ShopOrderRef getNewShopOrder()
    {
        return newShopOrder;
    }

    public void setNewShopOrder(ShopOrderRef value)
    {
        this.newShopOrder = value;
    }

    public OperationRef getPlacementOperation()
    {
        return placementOperation;
    }

    public void setPlacementOperation(OperationRef value)
    {
        this.placementOperation = value;
    }

    public String getComments()
    {
        return comments;
    }

    public void setComments(String value)
    {
        this.comments = value;
    }
}
