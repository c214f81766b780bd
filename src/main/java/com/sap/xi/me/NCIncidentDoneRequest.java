package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type NCIncidentDoneRequest (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NCIncidentDoneRequest")
public class NCIncidentDoneRequest
{
    protected SiteRef siteRef;
    protected SFCRef sfcRef;
    protected ResourceRef resourceRef;
    protected RouterStepRef routerStepRef;
    protected RouterRef routerRef;

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }

    public SFCRef getSfcRef()
    {
        return sfcRef;
    }

    public void setSfcRef(SFCRef value)
    {
        this.sfcRef = value;
    }

    public ResourceRef getResourceRef()
    {
        return resourceRef;
    }

    public void setResourceRef(ResourceRef value)
    {
        this.resourceRef = value;
    }

    public RouterStepRef getRouterStepRef()
    {
        return routerStepRef;
    }

    public void setRouterStepRef(RouterStepRef value)
    {
        this.routerStepRef = value;
    }

    public RouterRef getRouterRef()
    {
        return routerRef;
    }

    public void setRouterRef(RouterRef value)
    {
        this.routerRef = value;
    }
}
