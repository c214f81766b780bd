package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ShopOrderSFCPlan (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderSFCPlan")
public class ShopOrderSFCPlan
{
    protected SerialNumber serialNumber;

    public SerialNumber getSerialNumber()
    {
        return serialNumber;
    }

    public void setSerialNumber(SerialNumber value)
    {
        this.serialNumber = value;
    }
}
