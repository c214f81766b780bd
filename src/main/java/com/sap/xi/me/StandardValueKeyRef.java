package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type StandardValueKeyRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StandardValueKeyRef")
public class StandardValueKeyRef
{
    protected LONGName name;
    protected SiteRef siteRef;

    public LONGName getName()
    {
        return name;
    }

    public void setName(LONGName value)
    {
        this.name = value;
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
