package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type AnsiSamplePlanRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnsiSamplePlanRef")
public class AnsiSamplePlanRef
{
    protected String inspectionLevel;
    protected String inspectionType;

    public String getInspectionLevel()
    {
        return inspectionLevel;
    }

    public void setInspectionLevel(String value)
    {
        this.inspectionLevel = value;
    }

    public String getInspectionType()
    {
        return inspectionType;
    }

    public void setInspectionType(String value)
    {
        this.inspectionType = value;
    }
}
