package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type AlarmRequest (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlarmRequest")
public class AlarmRequest
{
    protected SiteRef siteRef;
    protected AlarmTypeConfigRef alarmTypeConfigRef;
    protected SFCRef sfcRef;
    protected ResourceRef resourceRef;

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }

    public AlarmTypeConfigRef getAlarmTypeConfigRef()
    {
        return alarmTypeConfigRef;
    }

    public void setAlarmTypeConfigRef(AlarmTypeConfigRef value)
    {
        this.alarmTypeConfigRef = value;
    }

    public SFCRef getSfcRef()
    {
        return sfcRef;
    }

    public void setSfcRef(SFCRef value)
    {
        this.sfcRef = value;
    }

    public ResourceRef getResourceRef()
    {
        return resourceRef;
    }

    public void setResourceRef(ResourceRef value)
    {
        this.resourceRef = value;
    }
}
