package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ResourceRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceRef")
public class ResourceRef
{
    protected Resource resource;
    protected SiteRef siteRef;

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
}
