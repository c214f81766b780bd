package com.sap.xi.me;

import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ShopOrderInspectionLot (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderInspectionLot")
public class ShopOrderInspectionLot
{
    protected BigDecimal inspectionSampleSize;
    protected RouterStepRef routerStepRef;

    public BigDecimal getInspectionSampleSize()
    {
        return inspectionSampleSize;
    }

    public void setInspectionSampleSize(BigDecimal value)
    {
        this.inspectionSampleSize = value;
    }

    public RouterStepRef getRouterStepRef()
    {
        return routerStepRef;
    }

    public void setRouterStepRef(RouterStepRef value)
    {
        this.routerStepRef = value;
    }
}
