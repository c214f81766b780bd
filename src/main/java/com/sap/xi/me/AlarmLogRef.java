package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.Text;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type AlarmLogRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlarmLogRef")
public class AlarmLogRef
{
    protected Text alarmID;
    protected SiteRef siteRef;

    public Text getAlarmID()
    {
        return alarmID;
    }

    public void setAlarmID(Text value)
    {
        this.alarmID = value;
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
