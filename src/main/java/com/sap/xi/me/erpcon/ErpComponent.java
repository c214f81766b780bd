package com.sap.xi.me.erpcon;

import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ErpComponent (erp-outbound): a component issued: its item, the component SFC or inventory, batch, serial and handling unit, reservation, quantity and unit, storage location and supply area. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErpComponent")
public class ErpComponent
{
    protected ItemRef item;
    protected String componentSfc;
    protected String batchNumber;
    protected String erpSerialNumber;
    protected String reportingStep;
    protected String storageLocation;
    protected BigDecimal quantity;
    protected String rsNum;
    protected String rsPos;
    protected String unitsOfMeasure;
    protected String unitsOfMeasureIso;
    protected String productionSupplyArea;
    protected String huNumber;
    protected Boolean ewmManagedComponent;
    protected AssyDataArray assyDataArray;

    public ItemRef getItem()
    {
        return item;
    }

    public void setItem(ItemRef value)
    {
        this.item = value;
    }

    public String getComponentSfc()
    {
        return componentSfc;
    }

    public void setComponentSfc(String value)
    {
        this.componentSfc = value;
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

    public String getReportingStep()
    {
        return reportingStep;
    }

    public void setReportingStep(String value)
    {
        this.reportingStep = value;
    }

    public String getStorageLocation()
    {
        return storageLocation;
    }

    public void setStorageLocation(String value)
    {
        this.storageLocation = value;
    }

    public BigDecimal getQuantity()
    {
        return quantity;
    }

    public void setQuantity(BigDecimal value)
    {
        this.quantity = value;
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

    public String getUnitsOfMeasure()
    {
        return unitsOfMeasure;
    }

    public void setUnitsOfMeasure(String value)
    {
        this.unitsOfMeasure = value;
    }

    public String getUnitsOfMeasureIso()
    {
        return unitsOfMeasureIso;
    }

    public void setUnitsOfMeasureIso(String value)
    {
        this.unitsOfMeasureIso = value;
    }

    public String getProductionSupplyArea()
    {
        return productionSupplyArea;
    }

    public void setProductionSupplyArea(String value)
    {
        this.productionSupplyArea = value;
    }

    public String getHuNumber()
    {
        return huNumber;
    }

    public void setHuNumber(String value)
    {
        this.huNumber = value;
    }

    public Boolean getEwmManagedComponent()
    {
        return ewmManagedComponent;
    }

    public void setEwmManagedComponent(Boolean value)
    {
        this.ewmManagedComponent = value;
    }

    public AssyDataArray getAssyDataArray()
    {
        return assyDataArray;
    }

    public void setAssyDataArray(AssyDataArray value)
    {
        this.assyDataArray = value;
    }
}
