package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type SamplePlan (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SamplePlan")
public class SamplePlan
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
