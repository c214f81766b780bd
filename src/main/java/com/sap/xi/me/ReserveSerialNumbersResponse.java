package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ReserveSerialNumbersResponse (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReserveSerialNumbersResponse")
public class ReserveSerialNumbersResponse
{
    protected SFCRef originalSfc;
    protected ReserveSerialNumbersResponseSFCList sfcList;
    protected SiteRef siteRef;

    public SFCRef getOriginalSfc()
    {
        return originalSfc;
    }

    public void setOriginalSfc(SFCRef value)
    {
        this.originalSfc = value;
    }

    public ReserveSerialNumbersResponseSFCList getSfcList()
    {
        return sfcList;
    }

    public void setSfcList(ReserveSerialNumbersResponseSFCList value)
    {
        this.sfcList = value;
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
