package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type AlarmResponse (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlarmResponse")
public class AlarmResponse
{
    protected AlarmLogRef alarmLogRef;

    public AlarmLogRef getAlarmLogRef()
    {
        return alarmLogRef;
    }

    public void setAlarmLogRef(AlarmLogRef value)
    {
        this.alarmLogRef = value;
    }
}
