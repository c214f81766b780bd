package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type StartResponseSFC (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StartResponseSFC")
public class StartResponseSFC
{
    protected List<ScrappedLocation> scrappedLocation;
    protected SFCRef sfcRef;

    public List<ScrappedLocation> getScrappedLocation()
    {
        if (scrappedLocation == null)
        {
            scrappedLocation = new ArrayList<>();
        }
        return scrappedLocation;
    }

    public void setScrappedLocation(List<ScrappedLocation> value)
    {
        this.scrappedLocation = value;
    }

    public SFCRef getSfcRef()
    {
        return sfcRef;
    }

    public void setSfcRef(SFCRef value)
    {
        this.sfcRef = value;
    }
}
