package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type RouterComp (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterComp")
public class RouterComp
{
    protected RouterOperation routerOperation;
    protected RouterDoneStep routerDoneStep;
    protected RouterScrapStep routerScrapStep;
    protected RouterReturnStep routerReturnStep;

    public RouterOperation getRouterOperation()
    {
        return routerOperation;
    }

    public void setRouterOperation(RouterOperation value)
    {
        this.routerOperation = value;
    }

    public RouterDoneStep getRouterDoneStep()
    {
        return routerDoneStep;
    }

    public void setRouterDoneStep(RouterDoneStep value)
    {
        this.routerDoneStep = value;
    }

    public RouterScrapStep getRouterScrapStep()
    {
        return routerScrapStep;
    }

    public void setRouterScrapStep(RouterScrapStep value)
    {
        this.routerScrapStep = value;
    }

    public RouterReturnStep getRouterReturnStep()
    {
        return routerReturnStep;
    }

    public void setRouterReturnStep(RouterReturnStep value)
    {
        this.routerReturnStep = value;
    }
}
