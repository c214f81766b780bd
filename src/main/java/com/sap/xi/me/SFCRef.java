package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type SFCRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SFCRef")
public class SFCRef
{
    protected String sfc;
    protected SiteRef siteRef;

    public String getSfc()
    {
        return sfc;
    }

    public void setSfc(String value)
    {
        this.sfc = value;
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
