package com.sap.xi.sapglobal.gdt;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type LEN60Name (gdt-value). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LEN60Name")
public class LEN60Name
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
