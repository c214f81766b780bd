package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ResourceTypeRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceTypeRef")
public class ResourceTypeRef
{
    protected ResourceTypeCode resourceType;
    protected SiteRef siteRef;

    public ResourceTypeCode getResourceType()
    {
        return resourceType;
    }

    public void setResourceType(ResourceTypeCode value)
    {
        this.resourceType = value;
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
