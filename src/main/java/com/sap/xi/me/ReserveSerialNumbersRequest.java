package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ReserveSerialNumbersRequest (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReserveSerialNumbersRequest")
public class ReserveSerialNumbersRequest
{
    protected SFCRef sfcRef;
    protected SiteRef siteRef;

    public SFCRef getSfcRef()
    {
        return sfcRef;
    }

    public void setSfcRef(SFCRef value)
    {
        this.sfcRef = value;
    }

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }
}
