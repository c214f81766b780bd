package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type AlarmLogRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlarmLogRef")
public class AlarmLogRef
{
    protected String alarmID;

    public String getAlarmID()
    {
        return alarmID;
    }

    public void setAlarmID(String value)
    {
        this.alarmID = value;
    }
}
