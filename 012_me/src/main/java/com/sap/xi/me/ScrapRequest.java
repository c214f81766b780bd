package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ScrapRequest (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScrapRequest")
public class ScrapRequest
{
    protected String sfcRequest;

    public String getSfcRequest()
    {
        return sfcRequest;
    }

    public void setSfcRequest(String value)
    {
        this.sfcRequest = value;
    }
}
