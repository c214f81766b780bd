package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type CollaborationDirectiveRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CollaborationDirectiveRef")
public class CollaborationDirectiveRef
{
    protected SiteRef siteRef;
    protected Name name;

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }

    public Name getName()
    {
        return name;
    }

    public void setName(Name value)
    {
        this.name = value;
    }
}
