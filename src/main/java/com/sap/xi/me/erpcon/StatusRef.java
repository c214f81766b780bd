package com.sap.xi.me.erpcon;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type StatusRef (erp-outbound): the key fields of a status. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatusRef")
public class StatusRef
{
    protected String site;
    protected String status;

    public String getSite()
    {
        return site;
    }

    public void setSite(String value)
    {
        this.site = value;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String value)
    {
        this.status = value;
    }
}
