package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type NCLogCompleteRequest (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NCLogCompleteRequest")
public class NCLogCompleteRequest
{
    protected NCIncidentDoneRequest ncIncidentDone;
    protected NCLog ncLog;

    public NCIncidentDoneRequest getNcIncidentDone()
    {
        return ncIncidentDone;
    }

    public void setNcIncidentDone(NCIncidentDoneRequest value)
    {
        this.ncIncidentDone = value;
    }

    public NCLog getNcLog()
    {
        return ncLog;
    }

    public void setNcLog(NCLog value)
    {
        this.ncLog = value;
    }
}
