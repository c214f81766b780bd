package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.LEN20Name;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ReplenishedComponentInformation (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplenishedComponentInformation")
public class ReplenishedComponentInformation
{
    protected String component;
    protected LEN20Name location;
    protected String refDes;
    protected SHORTName slot;

    public String getComponent()
    {
        return component;
    }

    public void setComponent(String value)
    {
        this.component = value;
    }

    public LEN20Name getLocation()
    {
        return location;
    }

    public void setLocation(LEN20Name value)
    {
        this.location = value;
    }

    public String getRefDes()
    {
        return refDes;
    }

    public void setRefDes(String value)
    {
        this.refDes = value;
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
