package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type SamplePlanRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SamplePlanRef")
public class SamplePlanRef
{
    protected String revision;
    protected String sample;
    protected SiteRef siteRef;

    public String getRevision()
    {
        return revision;
    }

    public void setRevision(String value)
    {
        this.revision = value;
    }

    public String getSample()
    {
        return sample;
    }

    public void setSample(String value)
    {
        this.sample = value;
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
