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
}
