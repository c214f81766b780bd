package com.sap.xi.me.erpcon;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ErpStandard (erp-outbound). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErpStandard")
public class ErpStandard
{
    protected String elaspedTime;
    protected String elaspedTimeUnit;
    protected String label;

    public String getElaspedTime()
    {
        return elaspedTime;
    }

    public void setElaspedTime(String value)
    {
        this.elaspedTime = value;
    }

    public String getElaspedTimeUnit()
    {
        return elaspedTimeUnit;
    }

    public void setElaspedTimeUnit(String value)
    {
        this.elaspedTimeUnit = value;
    }

    public String getLabel()
    {
        return label;
    }

    public void setLabel(String value)
    {
        this.label = value;
    }
}
