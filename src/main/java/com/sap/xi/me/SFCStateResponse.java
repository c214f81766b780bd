package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type SFCStateResponse (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SFCStateResponse")
public class SFCStateResponse
{
    protected SFCStatus sFCStatus;

    public SFCStatus getSFCStatus()
    {
        return sFCStatus;
    }

    public void setSFCStatus(SFCStatus value)
    {
        this.sFCStatus = value;
    }
}
