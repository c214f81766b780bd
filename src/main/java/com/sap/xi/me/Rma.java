package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type Rma (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Rma")
public class Rma
{
    protected RmaDataList rmaDataList;
    protected SerialNumberList serialNumberList;

    public RmaDataList getRmaDataList()
    {
        return rmaDataList;
    }

    public void setRmaDataList(RmaDataList value)
    {
        this.rmaDataList = value;
    }

    public SerialNumberList getSerialNumberList()
    {
        return serialNumberList;
    }

    public void setSerialNumberList(SerialNumberList value)
    {
        this.serialNumberList = value;
    }
}
