package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type WorkInstruction (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkInstruction")
public class WorkInstruction
{
    protected SiteRef siteRef;

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }
}
