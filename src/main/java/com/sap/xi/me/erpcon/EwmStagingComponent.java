package com.sap.xi.me.erpcon;

import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type EwmStagingComponent (erp-outbound): a component to stage: its quantity, reservation item and unit. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EwmStagingComponent")
public class EwmStagingComponent
{
    protected BigDecimal quantity;
    protected String rsPos;
    protected String unitsOfMeasure;

    public BigDecimal getQuantity()
    {
        return quantity;
    }

    public void setQuantity(BigDecimal value)
    {
        this.quantity = value;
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
}
