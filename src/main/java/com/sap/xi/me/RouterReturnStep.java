package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type RouterReturnStep (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterReturnStep")
public class RouterReturnStep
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
