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
    protected String workInstruction;
    protected String revision;
    protected String url;

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }

    public String getWorkInstruction()
    {
        return workInstruction;
    }

    public void setWorkInstruction(String value)
    {
        this.workInstruction = value;
    }

    public String getRevision()
    {
        return revision;
    }

    public void setRevision(String value)
    {
        this.revision = value;
    }

    public String getUrl()
    {
        return url;
    }

    public void setUrl(String value)
    {
        this.url = value;
    }
}
