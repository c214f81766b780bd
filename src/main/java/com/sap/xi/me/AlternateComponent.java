package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type AlternateComponent (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlternateComponent")
public class AlternateComponent
{
    protected ItemRef itemRef;
    protected BOMComponentRef bomComponentRef;
    protected String erpOrderItemNumber;
    protected boolean requiredSubstitute;
    protected String reservationItemNumber;
    protected String reservationOrderNumber;
    protected boolean substitute;

    public ItemRef getItemRef()
    {
        return itemRef;
    }

    public void setItemRef(ItemRef value)
    {
        this.itemRef = value;
    }

    public BOMComponentRef getBomComponentRef()
    {
        return bomComponentRef;
    }

    public void setBomComponentRef(BOMComponentRef value)
    {
        this.bomComponentRef = value;
    }

    public String getErpOrderItemNumber()
    {
        return erpOrderItemNumber;
    }

    public void setErpOrderItemNumber(String value)
    {
        this.erpOrderItemNumber = value;
    }

    public boolean isRequiredSubstitute()
    {
        return requiredSubstitute;
    }

    public void setRequiredSubstitute(boolean value)
    {
        this.requiredSubstitute = value;
    }

    public String getReservationItemNumber()
    {
        return reservationItemNumber;
    }

    public void setReservationItemNumber(String value)
    {
        this.reservationItemNumber = value;
    }

    public String getReservationOrderNumber()
    {
        return reservationOrderNumber;
    }

    public void setReservationOrderNumber(String value)
    {
        this.reservationOrderNumber = value;
    }

    public boolean isSubstitute()
    {
        return substitute;
    }

    public void setSubstitute(boolean value)
    {
        this.substitute = value;
    }
}
