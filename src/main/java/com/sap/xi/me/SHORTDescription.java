package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type SHORTDescription (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SHORTDescription")
public class SHORTDescription
{
    protected String languageCode;
    protected String value;

    public String getLanguageCode()
    {
        return languageCode;
    }

    public void setLanguageCode(String value)
    {
        this.languageCode = value;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }
}
