package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type SlotDataInformation (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SlotDataInformation")
public class SlotDataInformation
{
    protected AssyData assyDataValues;
    protected ItemRef componentRef;
    protected SHORTName slot;

    public AssyData getAssyDataValues()
    {
        return assyDataValues;
    }

    public void setAssyDataValues(AssyData value)
    {
        this.assyDataValues = value;
    }

    public ItemRef getComponentRef()
    {
        return componentRef;
    }

    public void setComponentRef(ItemRef value)
    {
        this.componentRef = value;
    }

    public SHORTName getSlot()
    {
        return slot;
    }

    public void setSlot(SHORTName value)
    {
        this.slot = value;
    }
}
