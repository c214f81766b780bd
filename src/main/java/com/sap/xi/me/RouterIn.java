package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type RouterIn (input). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterIn")
public class RouterIn
{
    protected RouterStepRef entryRouterStepRef;
    protected String item;
    protected String revision;
    protected String router;
    protected RouterStepList routerStepList;
    protected RouterType routerType;
    protected SiteRef siteRef;
    protected StatusRef statusRef;
    protected Boolean generateIsLastReportingStep;
    protected boolean currentRevision;

    public RouterStepRef getEntryRouterStepRef()
    {
        return entryRouterStepRef;
    }

    public void setEntryRouterStepRef(RouterStepRef value)
    {
        this.entryRouterStepRef = value;
    }

    public String getItem()
    {
        return item;
    }

    public void setItem(String value)
    {
        this.item = value;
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

    public StatusRef getStatusRef()
    {
        return statusRef;
    }

    public void setStatusRef(StatusRef value)
    {
        this.statusRef = value;
    }

    public Boolean isGenerateIsLastReportingStep()
    {
        return generateIsLastReportingStep;
    }

    public void setGenerateIsLastReportingStep(Boolean value)
    {
        this.generateIsLastReportingStep = value;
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
