package com.sap.xi.me;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type InventoryReceipt (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InventoryReceipt")
public class InventoryReceipt
{
    protected SiteRef siteRef;
    protected String inventoryId;
    protected ItemRef itemRef;
    protected BigDecimal quantity;
    protected StorageLocationRef storageLocationRef;
    protected List<InventoryAssyData> inventoryAssyData;

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }

    public String getInventoryId()
    {
        return inventoryId;
    }

    public void setInventoryId(String value)
    {
        this.inventoryId = value;
    }

    public ItemRef getItemRef()
    {
        return itemRef;
    }

    public void setItemRef(ItemRef value)
    {
        this.itemRef = value;
    }

    public BigDecimal getQuantity()
    {
        return quantity;
    }

    public void setQuantity(BigDecimal value)
    {
        this.quantity = value;
    }

    public StorageLocationRef getStorageLocationRef()
    {
        return storageLocationRef;
    }

    public void setStorageLocationRef(StorageLocationRef value)
    {
        this.storageLocationRef = value;
    }

    public List<InventoryAssyData> getInventoryAssyData()
    {
        if (inventoryAssyData == null)
        {
            inventoryAssyData = new ArrayList<>();
        }
        return inventoryAssyData;
    }

    public void setInventoryAssyData(List<InventoryAssyData> value)
    {
        this.inventoryAssyData = value;
    }
}
