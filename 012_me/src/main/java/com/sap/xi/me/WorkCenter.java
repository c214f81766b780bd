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

    public WorkCenterIn.WorkCenterMemberList getWorkCenterMemberList()
    {
        return workCenterMemberList;
    }

    public void setWorkCenterMemberList(WorkCenterIn.WorkCenterMemberList value)
    {
        this.workCenterMemberList = value;
    }
}
