package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ResourceIn (input). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceIn")
public class ResourceIn
{
    protected Resource resource;
    protected SiteRef siteRef;
    protected String description;

    public Resource getResource()
    {
        return resource;
    }

    public void setResource(Resource value)
    {
        this.resource = value;
    }

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String value)
    {
        this.description = value;
    }
}
