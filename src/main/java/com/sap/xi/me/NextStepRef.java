package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type NextStepRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NextStepRef")
public class NextStepRef
{
    protected RouterRef routerRef;
    protected String stepId;

    public RouterRef getRouterRef()
    {
        return routerRef;
    }

    public void setRouterRef(RouterRef value)
    {
        this.routerRef = value;
    }

    public String getStepId()
    {
        return stepId;
    }

    public void setStepId(String value)
    {
        this.stepId = value;
    }
}
