package com.sap.xi.me.erpcon;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type MeasurementPoint (erp-outbound): a measurement point of a resource or tool. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MeasurementPoint")
public class MeasurementPoint
{
    protected String measurementPoint;

    public String getMeasurementPoint()
    {
        return measurementPoint;
    }

    public void setMeasurementPoint(String value)
    {
        this.measurementPoint = value;
    }
}
