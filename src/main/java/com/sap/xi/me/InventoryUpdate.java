package com.sap.xi.me;

import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type InventoryUpdate (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InventoryUpdate")
public class InventoryUpdate
{
    protected SiteRef siteRef;
    protected String inventoryId;
    protected BigDecimal quantity;
    protected StorageLocationRef storageLocationRef;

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
}
