package com.sap.xi.me.erpcon;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/** Web-service data type EwmGoodsReceiptPostRequestType (erp-outbound): the put-away of a shop order's units packed in a handling unit as EWMGoodsReceiptPostDA acquires it. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EwmGoodsReceiptPostRequestType")
public class EwmGoodsReceiptPostRequestType
{
    protected String site;
    protected String item;
    protected String orderNumber;
    protected String storageLocation;
    protected String packagingMaterial;
    protected String batchNumber;
    protected BigDecimal quantity;
    protected List<WipIdentifier> wipIdentifier;
    protected String unitOfMeasure;
    protected String warehouseNumber;
    protected String huNumber;
    protected String containerName;
    protected String containerNumber;
    protected XMLGregorianCalendar prodDate;

    public String getSite()
    {
        return site;
    }

    public void setSite(String value)
    {
        this.site = value;
    }

    public String getItem()
    {
        return item;
    }

    public void setItem(String value)
    {
        this.item = value;
    }

    public String getOrderNumber()
    {
        return orderNumber;
    }

    public void setOrderNumber(String value)
    {
        this.orderNumber = value;
    }

    public String getStorageLocation()
    {
        return storageLocation;
    }

    public void setStorageLocation(String value)
    {
        this.storageLocation = value;
    }

    public String getPackagingMaterial()
    {
        return packagingMaterial;
    }

    public void setPackagingMaterial(String value)
    {
        this.packagingMaterial = value;
    }

    public String getBatchNumber()
    {
        return batchNumber;
    }

    public void setBatchNumber(String value)
    {
        this.batchNumber = value;
    }

    public BigDecimal getQuantity()
    {
        return quantity;
    }

    public void setQuantity(BigDecimal value)
    {
        this.quantity = value;
    }

    public List<WipIdentifier> getWipIdentifier()
    {
        if (wipIdentifier == null) {
            wipIdentifier = new ArrayList<WipIdentifier>();
        }
        return wipIdentifier;
    }

    public void setWipIdentifier(List<WipIdentifier> value)
    {
        this.wipIdentifier = value;
    }

    public String getUnitOfMeasure()
    {
        return unitOfMeasure;
    }

    public void setUnitOfMeasure(String value)
    {
        this.unitOfMeasure = value;
    }

    public String getWarehouseNumber()
    {
        return warehouseNumber;
    }

    public void setWarehouseNumber(String value)
    {
        this.warehouseNumber = value;
    }

    public String getHuNumber()
    {
        return huNumber;
    }

    public void setHuNumber(String value)
    {
        this.huNumber = value;
    }

    public String getContainerName()
    {
        return containerName;
    }

    public void setContainerName(String value)
    {
        this.containerName = value;
    }

    public String getContainerNumber()
    {
        return containerNumber;
    }

    public void setContainerNumber(String value)
    {
        this.containerNumber = value;
    }

    public XMLGregorianCalendar getProdDate()
    {
        return prodDate;
    }

    public void setProdDate(XMLGregorianCalendar value)
    {
        this.prodDate = value;
    }
}
