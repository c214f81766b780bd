package com.sap.xi.me;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ContainerRequestMember: an SFC to pack into the container, of the quantity (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerRequestMember")
public class ContainerRequestMember
{
    protected SFCRef sfcRef;
    protected BigDecimal qty;

    public SFCRef getSfcRef()
    {
        return sfcRef;
    }

    public void setSfcRef(SFCRef value)
    {
        this.sfcRef = value;
    }

    public BigDecimal getQty()
    {
        return qty;
    }

    public void setQty(BigDecimal value)
    {
        this.qty = value;
    }
}
