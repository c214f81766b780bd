package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type RMAData (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RMAData")
public class RMAData
{
    protected String dataAttribute;
    protected String dataField;

    public String getDataAttribute()
    {
        return dataAttribute;
    }

    public void setDataAttribute(String value)
    {
        this.dataAttribute = value;
    }

    public String getDataField()
    {
        return dataField;
    }

    public void setDataField(String value)
    {
        this.dataField = value;
    }
}
