package com.sap.xi.me.erpcon;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/** Web-service data type StorageLocationMoveRequestType (erp-outbound): ERP inventory moved between storage locations as StorageLocationMoveDA acquires it. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageLocationMoveRequestType")
public class StorageLocationMoveRequestType
{
    protected String messageId;
    protected String site;
    protected XMLGregorianCalendar dateTime;
    protected ItemRef itemRef;
    protected String fromStorageLocation;
    protected String toStorageLocation;
    protected BigDecimal quantity;
    protected String batchNumber;
    protected String inventoryId;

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

    public String getFromStorageLocation()
    {
        return fromStorageLocation;
    }

    public void setFromStorageLocation(String value)
    {
        this.fromStorageLocation = value;
    }

    public String getToStorageLocation()
    {
        return toStorageLocation;
    }

    public void setToStorageLocation(String value)
    {
        this.toStorageLocation = value;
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

    public String getInventoryId()
    {
        return inventoryId;
    }

    public void setInventoryId(String value)
    {
        this.inventoryId = value;
    }
}
