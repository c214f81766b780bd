package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type SerialNumber (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SerialNumber")
public class SerialNumber
{
    protected RmaDataList rmaDataList;
    protected SerialNumber serialNumber;
    protected String sfc;
    protected String value;

    public RmaDataList getRmaDataList()
    {
        return rmaDataList;
    }

    public void setRmaDataList(RmaDataList value)
    {
        this.rmaDataList = value;
    }

    public SerialNumber getSerialNumber()
    {
        return serialNumber;
    }

    public void setSerialNumber(SerialNumber value)
    {
        this.serialNumber = value;
    }

    public String getSfc()
    {
        return sfc;
    }

    public void setSfc(String value)
    {
        this.sfc = value;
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
