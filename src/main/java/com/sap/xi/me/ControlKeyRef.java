package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ControlKeyRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ControlKeyRef")
public class ControlKeyRef
{
    protected String controlKey;
    protected SiteRef siteRef;

    public String getControlKey()
    {
        return controlKey;
    }

    public void setControlKey(String value)
    {
        this.controlKey = value;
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
