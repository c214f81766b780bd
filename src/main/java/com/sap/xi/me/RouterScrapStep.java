package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type RouterScrapStep (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterScrapStep")
public class RouterScrapStep
{
    protected RouterStepRef routerStepRef;

    public RouterStepRef getRouterStepRef()
    {
        return routerStepRef;
    }

    public void setRouterStepRef(RouterStepRef value)
    {
        this.routerStepRef = value;
    }
}
