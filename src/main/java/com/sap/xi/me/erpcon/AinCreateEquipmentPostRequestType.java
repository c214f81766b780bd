package com.sap.xi.me.erpcon;

import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type AinCreateEquipmentPostRequestType (erp-outbound): the equipment of an SFC built, as AINCreateEquipmentDA acquires it. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AinCreateEquipmentPostRequestType")
public class AinCreateEquipmentPostRequestType
{
    protected String site;
    protected String sfc;
    protected String item;
    protected String itemDescription;
    protected String shopOrder;
    protected String serialNumber;
    protected String batchNumber;
    protected String customerName;
    protected BigDecimal quantity;
    protected String buildDate;
    protected String ainObjectId;
    protected String externalSerial;
    protected String externalLot;

    public String getSite()
    {
        return site;
    }

    public void setSite(String value)
    {
        this.site = value;
    }

    public String getSfc()
    {
        return sfc;
    }

    public void setSfc(String value)
    {
        this.sfc = value;
    }

    public String getItem()
    {
        return item;
    }

    public void setItem(String value)
    {
        this.item = value;
    }

    public String getItemDescription()
    {
        return itemDescription;
    }

    public void setItemDescription(String value)
    {
        this.itemDescription = value;
    }

    public String getShopOrder()
    {
        return shopOrder;
    }

    public void setShopOrder(String value)
    {
        this.shopOrder = value;
    }

    public String getSerialNumber()
    {
        return serialNumber;
    }

    public void setSerialNumber(String value)
    {
        this.serialNumber = value;
    }

    public String getBatchNumber()
    {
        return batchNumber;
    }

    public void setBatchNumber(String value)
    {
        this.batchNumber = value;
    }

    public String getCustomerName()
    {
        return customerName;
    }

    public void setCustomerName(String value)
    {
        this.customerName = value;
    }

    public BigDecimal getQuantity()
    {
        return quantity;
    }

    public void setQuantity(BigDecimal value)
    {
        this.quantity = value;
    }

    public String getBuildDate()
    {
        return buildDate;
    }

    public void setBuildDate(String value)
    {
        this.buildDate = value;
    }

    public String getAinObjectId()
    {
        return ainObjectId;
    }

    public void setAinObjectId(String value)
    {
        this.ainObjectId = value;
    }

    public String getExternalSerial()
    {
        return externalSerial;
    }

    public void setExternalSerial(String value)
    {
        this.externalSerial = value;
    }

    public String getExternalLot()
    {
        return externalLot;
    }

    public void setExternalLot(String value)
    {
        this.externalLot = value;
    }
}
