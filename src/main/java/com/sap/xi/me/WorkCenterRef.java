package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type WorkCenterRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkCenterRef")
public class WorkCenterRef
{
    protected SiteRef siteRef;
    protected String workCenter;

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }

    public String getWorkCenter()
    {
        return workCenter;
    }

    public void setWorkCenter(String value)
    {
        this.workCenter = value;
    }
}
