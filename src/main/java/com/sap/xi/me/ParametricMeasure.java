package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.LEN40Name;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ParametricMeasure (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParametricMeasure")
public class ParametricMeasure
{
    protected LEN40Name measureGroup;
    protected LEN40Name measureName;
    protected String actual;
    protected String measureStatus;
    protected String dataType;

    public LEN40Name getMeasureGroup()
    {
        return measureGroup;
    }

    public void setMeasureGroup(LEN40Name value)
    {
        this.measureGroup = value;
    }

    public LEN40Name getMeasureName()
    {
        return measureName;
    }

    public void setMeasureName(LEN40Name value)
    {
        this.measureName = value;
    }

    public String getActual()
    {
        return actual;
    }

    public void setActual(String value)
    {
        this.actual = value;
    }

    public String getMeasureStatus()
    {
        return measureStatus;
    }

    public void setMeasureStatus(String value)
    {
        this.measureStatus = value;
    }

    public String getDataType()
    {
        return dataType;
    }

    public void setDataType(String value)
    {
        this.dataType = value;
    }
}
