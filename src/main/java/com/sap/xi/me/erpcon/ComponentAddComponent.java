package com.sap.xi.me.erpcon;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ComponentAddComponent (erp-outbound): a component added: its item, quantity, storage location, batch and serial number, reservation and assembly data. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComponentAddComponent")
public class ComponentAddComponent
{
    protected String itemRef;
    protected String shopOrder;
    protected BigDecimal quantity;
    protected String storageLocation;
    protected String batchNumber;
    protected String erpSerialNumber;
    protected String rsNum;
    protected String rsPos;
    protected String reportingStep;
    protected String erpOperation;
    protected Boolean ewmManagedComponent;
    protected List<AssyData> assyData;

    public String getItemRef()
    {
        return itemRef;
    }

    public void setItemRef(String value)
    {
        this.itemRef = value;
    }

    public String getShopOrder()
    {
        return shopOrder;
    }

    public void setShopOrder(String value)
    {
        this.shopOrder = value;
    }

    public BigDecimal getQuantity()
    {
        return quantity;
    }

    public void setQuantity(BigDecimal value)
    {
        this.quantity = value;
    }

    public String getStorageLocation()
    {
        return storageLocation;
    }

    public void setStorageLocation(String value)
    {
        this.storageLocation = value;
    }

    public String getBatchNumber()
    {
        return batchNumber;
    }

    public void setBatchNumber(String value)
    {
        this.batchNumber = value;
    }

    public String getErpSerialNumber()
    {
        return erpSerialNumber;
    }

    public void setErpSerialNumber(String value)
    {
        this.erpSerialNumber = value;
    }

    public String getRsNum()
    {
        return rsNum;
    }

    public void setRsNum(String value)
    {
        this.rsNum = value;
    }

    public String getRsPos()
    {
        return rsPos;
    }

    public void setRsPos(String value)
    {
        this.rsPos = value;
    }

    public String getReportingStep()
    {
        return reportingStep;
    }

    public void setReportingStep(String value)
    {
        this.reportingStep = value;
    }

    public String getErpOperation()
    {
        return erpOperation;
    }

    public void setErpOperation(String value)
    {
        this.erpOperation = value;
    }

    public Boolean getEwmManagedComponent()
    {
        return ewmManagedComponent;
    }

    public void setEwmManagedComponent(Boolean value)
    {
        this.ewmManagedComponent = value;
    }

    public List<AssyData> getAssyData()
    {
        if (assyData == null) {
            assyData = new ArrayList<AssyData>();
        }
        return assyData;
    }

    public void setAssyData(List<AssyData> value)
    {
        this.assyData = value;
    }
}
