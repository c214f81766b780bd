package com.sap.xi.me.erpcon;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type EquipmentUsage (erp-outbound): the usage of one resource or tool: its measurement points, the quantity processed and its ERP equipment. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EquipmentUsage")
public class EquipmentUsage
{
    protected String messageId;
    protected String site;
    protected ResourceRef resourceRef;
    protected ToolNumberRef toolNumberRef;
    protected CustomDataList customData;
    protected String sfc;
    protected BigDecimal quantityProcessed;
    protected XMLGregorianCalendar dateTime;
    protected List<MeasurementPoint> measurementData;
    protected String erpEquipmentNumber;
    protected String erpPlantMaintOrder;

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

    public ResourceRef getResourceRef()
    {
        return resourceRef;
    }

    public void setResourceRef(ResourceRef value)
    {
        this.resourceRef = value;
    }

    public ToolNumberRef getToolNumberRef()
    {
        return toolNumberRef;
    }

    public void setToolNumberRef(ToolNumberRef value)
    {
        this.toolNumberRef = value;
    }

    public CustomDataList getCustomData()
    {
        return customData;
    }

    public void setCustomData(CustomDataList value)
    {
        this.customData = value;
    }

    public String getSfc()
    {
        return sfc;
    }

    public void setSfc(String value)
    {
        this.sfc = value;
    }

    public BigDecimal getQuantityProcessed()
    {
        return quantityProcessed;
    }

    public void setQuantityProcessed(BigDecimal value)
    {
        this.quantityProcessed = value;
    }

    public XMLGregorianCalendar getDateTime()
    {
        return dateTime;
    }

    public void setDateTime(XMLGregorianCalendar value)
    {
        this.dateTime = value;
    }

    public List<MeasurementPoint> getMeasurementData()
    {
        if (measurementData == null)
        {
            measurementData = new ArrayList<>();
        }
        return measurementData;
    }

    public void setMeasurementData(List<MeasurementPoint> value)
    {
        this.measurementData = value;
    }

    public String getErpEquipmentNumber()
    {
        return erpEquipmentNumber;
    }

    public void setErpEquipmentNumber(String value)
    {
        this.erpEquipmentNumber = value;
    }

    public String getErpPlantMaintOrder()
    {
        return erpPlantMaintOrder;
    }

    public void setErpPlantMaintOrder(String value)
    {
        this.erpPlantMaintOrder = value;
    }
}
