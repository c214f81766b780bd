package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type WorkCenter (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkCenter")
public class WorkCenter
{
    protected WorkCenterIn.WorkCenterMemberList workCenterMemberList;
    protected String workCenter;
    protected SiteRef siteRef;
    protected StatusRef statusRef;
    protected String description;

    public WorkCenterIn.WorkCenterMemberList getWorkCenterMemberList()
    {
        return workCenterMemberList;
    }

    public void setWorkCenterMemberList(WorkCenterIn.WorkCenterMemberList value)
    {
        this.workCenterMemberList = value;
    }

    public String getWorkCenter()
    {
        return workCenter;
    }

    public void setWorkCenter(String value)
    {
        this.workCenter = value;
    }

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }

    public StatusRef getStatusRef()
    {
        return statusRef;
    }

    public void setStatusRef(StatusRef value)
    {
        this.statusRef = value;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String value)
    {
        this.description = value;
    }
}
