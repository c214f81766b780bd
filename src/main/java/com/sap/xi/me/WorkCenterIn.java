package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type WorkCenterIn (input). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkCenterIn")
public class WorkCenterIn
{
    /** The list of WorkCenterMember elements. */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "WorkCenterIn.WorkCenterMemberList")
    public static class WorkCenterMemberList
    {
        protected List<WorkCenterMember> workCenterMember;

        public List<WorkCenterMember> getWorkCenterMember()
        {
            if (workCenterMember == null)
            {
                workCenterMember = new ArrayList<>();
            }
            return workCenterMember;
        }

        public void setWorkCenterMember(List<WorkCenterMember> value)
        {
            this.workCenterMember = value;
        }
    }

    protected SiteRef siteRef;
    protected StatusRef statusRef;
    protected String workCenter;
    protected WorkCenterIn.WorkCenterMemberList workCenterMemberList;
    protected String description;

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

    public WorkCenterIn.WorkCenterMemberList getWorkCenterMemberList()
    {
        return workCenterMemberList;
    }

    public void setWorkCenterMemberList(WorkCenterIn.WorkCenterMemberList value)
    {
        this.workCenterMemberList = value;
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
