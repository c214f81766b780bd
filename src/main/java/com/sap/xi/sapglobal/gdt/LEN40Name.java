package com.sap.xi.sapglobal.gdt;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type LEN40Name (gdt-value). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LEN40Name")
public class LEN40Name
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
