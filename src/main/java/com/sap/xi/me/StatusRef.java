package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type StatusRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatusRef")
public class StatusRef
{
    protected SHORTName status;
    protected SiteRef siteRef;

    public SHORTName getStatus()
    {
        return status;
    }

    public void setStatus(SHORTName value)
    {
        this.status = value;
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
