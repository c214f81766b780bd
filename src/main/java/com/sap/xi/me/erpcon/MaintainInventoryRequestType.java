package com.sap.xi.me.erpcon;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/** Web-service data type MaintainInventoryRequestType (erp-outbound): a change of ERP inventory as MaintainInventoryDA acquires it. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MaintainInventoryRequestType")
public class MaintainInventoryRequestType
{
    protected String messageId;
    protected String site;
    protected XMLGregorianCalendar dateTime;
    protected ItemRef itemRef;
    protected String floorStorageLocation;
    protected ShopOrderRef shopOrderRef;
    protected BigDecimal quantity;
    protected String batchNumber;
    protected String centralStorageLocation;
    protected String inventoryId;
    protected ReasonCodeRef reasonCodeRef;
    protected String costCenter;

    public String getMessageId()
    {
        return messageId;
    }

    public void setMessageId(String value)
    {
        this.messageId = value;
    }

    public String getSite()
    {
        return site;
    }

    public void setSite(String value)
    {
        this.site = value;
    }

    public XMLGregorianCalendar getDateTime()
    {
        return dateTime;
    }

    public void setDateTime(XMLGregorianCalendar value)
    {
        this.dateTime = value;
    }

    public ItemRef getItemRef()
    {
        return itemRef;
    }

    public void setItemRef(ItemRef value)
    {
        this.itemRef = value;
    }

    public String getFloorStorageLocation()
    {
        return floorStorageLocation;
    }

    public void setFloorStorageLocation(String value)
    {
        this.floorStorageLocation = value;
    }

    public ShopOrderRef getShopOrderRef()
    {
        return shopOrderRef;
    }

    public void setShopOrderRef(ShopOrderRef value)
    {
        this.shopOrderRef = value;
    }

    public BigDecimal getQuantity()
    {
        return quantity;
    }

    public void setQuantity(BigDecimal value)
    {
        this.quantity = value;
    }

    public String getBatchNumber()
    {
        return batchNumber;
    }

    public void setBatchNumber(String value)
    {
        this.batchNumber = value;
    }

    public String getCentralStorageLocation()
    {
        return centralStorageLocation;
    }

    public void setCentralStorageLocation(String value)
    {
        this.centralStorageLocation = value;
    }

    public String getInventoryId()
    {
        return inventoryId;
    }

    public void setInventoryId(String value)
    {
        this.inventoryId = value;
    }

    public ReasonCodeRef getReasonCodeRef()
    {
        return reasonCodeRef;
    }

    public void setReasonCodeRef(ReasonCodeRef value)
    {
        this.reasonCodeRef = value;
    }

    public String getCostCenter()
    {
        return costCenter;
    }

    public void setCostCenter(String value)
    {
        this.costCenter = value;
    }
}
