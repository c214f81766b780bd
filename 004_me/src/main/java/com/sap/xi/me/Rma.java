package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type Rma (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Rma")
public class Rma
{
    protected String rmaDataList;
    protected String serialNumberList;

    public String getRmaDataList()
    {
        return rmaDataList;
    }

    public void setRmaDataList(String value)
    {
        this.rmaDataList = value;
    }

    public String getSerialNumberList()
    {
        return serialNumberList;
    }

    public void setSerialNumberList(String value)
    {
        this.serialNumberList = value;
    }
}
