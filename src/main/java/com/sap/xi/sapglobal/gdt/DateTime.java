package com.sap.xi.sapglobal.gdt;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/** Web-service data type DateTime (gdt-value). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DateTime")
public class DateTime
{
    protected String timeZoneCode;
    protected XMLGregorianCalendar value;

    public String getTimeZoneCode()
    {
        return timeZoneCode;
    }

    public void setTimeZoneCode(String value)
    {
        this.timeZoneCode = value;
    }

    public XMLGregorianCalendar getValue()
    {
        return value;
    }

    public void setValue(XMLGregorianCalendar value)
    {
        this.value = value;
    }
}
