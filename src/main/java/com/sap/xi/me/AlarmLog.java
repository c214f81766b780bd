package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type AlarmLog (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlarmLog")
public class AlarmLog
{
    protected String alarmID;
    protected String alarmType;
    protected String messageHeader;
    protected String messageBody;
    protected String status;
    protected String severity;
    protected String resolution;

    public String getAlarmID()
    {
        return alarmID;
    }

    public void setAlarmID(String value)
    {
        this.alarmID = value;
    }

    public String getAlarmType()
    {
        return alarmType;
    }

    public void setAlarmType(String value)
    {
        this.alarmType = value;
    }

    public String getMessageHeader()
    {
        return messageHeader;
    }

    public void setMessageHeader(String value)
    {
        this.messageHeader = value;
    }

    public String getMessageBody()
    {
        return messageBody;
    }

    public void setMessageBody(String value)
    {
        this.messageBody = value;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String value)
    {
        this.status = value;
    }

    public String getSeverity()
    {
        return severity;
    }

    public void setSeverity(String value)
    {
        this.severity = value;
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
