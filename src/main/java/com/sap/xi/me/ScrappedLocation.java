package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.LEN20Name;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ScrappedLocation (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScrappedLocation")
public class ScrappedLocation
{
    protected LEN20Name location;

    public LEN20Name getLocation()
    {
        return location;
    }

    public void setLocation(LEN20Name value)
    {
        this.location = value;
    }
}
