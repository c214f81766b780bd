package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type SiteIn (input). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SiteIn")
public class SiteIn
{
    protected Description description;
    protected String site;
    protected String timeZone;
    protected SiteType type;
    protected boolean isLocal;

    public Description getDescription()
    {
        return description;
    }

    public void setDescription(Description value)
    {
        this.description = value;
    }

    public String getSite()
    {
        return site;
    }

    public void setSite(String value)
    {
        this.site = value;
    }

    public String getTimeZone()
    {
        return timeZone;
    }

    public void setTimeZone(String value)
    {
        this.timeZone = value;
    }

    public SiteType getType()
    {
        return type;
    }

    public void setType(SiteType value)
    {
        this.type = value;
    }

    public boolean isIsLocal()
    {
        return isLocal;
    }

    public void setIsLocal(boolean value)
    {
        this.isLocal = value;
    }
}
