package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type NCCodeRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NCCodeRef")
public class NCCodeRef
{
    protected SHORTName ncCode;
    protected SiteRef siteRef;

    public SHORTName getNcCode()
    {
        return ncCode;
    }

    public void setNcCode(SHORTName value)
    {
        this.ncCode = value;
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
