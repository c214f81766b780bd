package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type RouterRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterRef")
public class RouterRef
{
    protected String revision;
    protected String router;
    protected RouterType routerType;
    protected SiteRef siteRef;

    public String getRevision()
    {
        return revision;
    }

    public void setRevision(String value)
    {
        this.revision = value;
    }

    public String getRouter()
    {
        return router;
    }

    public void setRouter(String value)
    {
        this.router = value;
    }

    public RouterType getRouterType()
    {
        return routerType;
    }

    public void setRouterType(RouterType value)
    {
        this.routerType = value;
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
