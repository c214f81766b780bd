package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type SAPWorkCenterRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SAPWorkCenterRef")
public class SAPWorkCenterRef
{
    protected SHORTDescription sAPWorkCenter;
    protected SiteRef siteRef;

    public SHORTDescription getSAPWorkCenter()
    {
        return sAPWorkCenter;
    }

    public void setSAPWorkCenter(SHORTDescription value)
    {
        this.sAPWorkCenter = value;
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
