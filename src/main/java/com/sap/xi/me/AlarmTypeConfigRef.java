package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.LEN40Name;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type AlarmTypeConfigRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlarmTypeConfigRef")
public class AlarmTypeConfigRef
{
    protected LEN40Name alarmType;
    protected SiteRef siteRef;
    protected boolean typeSpecific;

    public LEN40Name getAlarmType()
    {
        return alarmType;
    }

    public void setAlarmType(LEN40Name value)
    {
        this.alarmType = value;
    }

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }

    public boolean isTypeSpecific()
    {
        return typeSpecific;
    }

    public void setTypeSpecific(boolean value)
    {
        this.typeSpecific = value;
    }
}
