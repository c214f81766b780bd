package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ResourceTypeCode (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceTypeCode")
public class ResourceTypeCode
{
    protected String value;

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }
}
