package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type AlarmClear (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlarmClear")
public class AlarmClear
{
    protected SiteRef siteRef;
    protected AlarmLogRef alarmLogRef;
    protected String resolution;

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }

    public AlarmLogRef getAlarmLogRef()
    {
        return alarmLogRef;
    }

    public void setAlarmLogRef(AlarmLogRef value)
    {
        this.alarmLogRef = value;
    }

    public String getResolution()
    {
        return resolution;
    }

    public void setResolution(String value)
    {
        this.resolution = value;
    }
}
