package com.sap.xi.sapglobal.gdt;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type EXTENDEDName (gdt-value). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EXTENDEDName")
public class EXTENDEDName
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
