package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type SerialNumberList (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SerialNumberList")
public class SerialNumberList
{
    protected List<SerialNumber> serialNumber;

    public List<SerialNumber> getSerialNumber()
    {
        if (serialNumber == null)
        {
            serialNumber = new ArrayList<>();
        }
        return serialNumber;
    }

    public void setSerialNumber(List<SerialNumber> value)
    {
        this.serialNumber = value;
    }
}
