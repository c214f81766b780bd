package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type RouterOperation (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterOperation")
public class RouterOperation
{
    protected RouterStepRef routerStepRef;
    protected OperationRef operationRef;

    public RouterStepRef getRouterStepRef()
    {
        return routerStepRef;
    }

    public void setRouterStepRef(RouterStepRef value)
    {
        this.routerStepRef = value;
    }

    public OperationRef getOperationRef()
    {
        return operationRef;
    }

    public void setOperationRef(OperationRef value)
    {
        this.operationRef = value;
    }
}
