package com.sap.xi.me.erpcon;

import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type WipIdentifier (erp-outbound): the SFC confirmed, its serial number and quantity. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WipIdentifier")
public class WipIdentifier
{
    protected String sfc;
    protected String serialNumber;
    protected BigDecimal quantity;

    public String getSfc()
    {
        return sfc;
    }

    public void setSfc(String value)
    {
        this.sfc = value;
    }

    public String getSerialNumber()
    {
        return serialNumber;
    }

    public void setSerialNumber(String value)
    {
        this.serialNumber = value;
    }

    public BigDecimal getQuantity()
    {
        return quantity;
    }

    public void setQuantity(BigDecimal value)
    {
        this.quantity = value;
    }
}
