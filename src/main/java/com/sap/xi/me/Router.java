package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type Router (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Router")
public class Router
{
    protected RouterStepRef entryRouterStepRef;
    protected String revision;
    protected String router;
    protected RouterStepList routerStepList;
    protected RouterType routerType;
    protected SiteRef siteRef;
    protected String guiRepresentation;
    protected StatusRef statusRef;
    protected boolean currentRevision;

    public RouterStepRef getEntryRouterStepRef()
    {
        return entryRouterStepRef;
    }

    public void setEntryRouterStepRef(RouterStepRef value)
    {
        this.entryRouterStepRef = value;
    }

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

    public RouterStepList getRouterStepList()
    {
        return routerStepList;
    }

    public void setRouterStepList(RouterStepList value)
    {
        this.routerStepList = value;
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

    public String getGuiRepresentation()
    {
        return guiRepresentation;
    }

    public void setGuiRepresentation(String value)
    {
        this.guiRepresentation = value;
    }

    public StatusRef getStatusRef()
    {
        return statusRef;
    }

    public void setStatusRef(StatusRef value)
    {
        this.statusRef = value;
    }

    public boolean isCurrentRevision()
    {
        return currentRevision;
    }

    public void setCurrentRevision(boolean value)
    {
        this.currentRevision = value;
    }
}
