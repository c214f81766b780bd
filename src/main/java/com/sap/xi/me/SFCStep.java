package com.sap.xi.me;

import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type SFCStep (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SFCStep")
public class SFCStep
{
    protected OperationRef operationRef;
    protected BigDecimal quantityCompleted;
    protected BigDecimal quantityInQueue;
    protected BigDecimal quantityInWork;
    protected ResourceRef resourceRef;
    protected RouterRef routerRef;
    protected StatusRef statusRef;
    protected String stepId;
    protected UserRef userRef;

    public OperationRef getOperationRef()
    {
        return operationRef;
    }

    public void setOperationRef(OperationRef value)
    {
        this.operationRef = value;
    }

    public BigDecimal getQuantityCompleted()
    {
        return quantityCompleted;
    }

    public void setQuantityCompleted(BigDecimal value)
    {
        this.quantityCompleted = value;
    }

    public BigDecimal getQuantityInQueue()
    {
        return quantityInQueue;
    }

    public void setQuantityInQueue(BigDecimal value)
    {
        this.quantityInQueue = value;
    }

    public BigDecimal getQuantityInWork()
    {
        return quantityInWork;
    }

    public void setQuantityInWork(BigDecimal value)
    {
        this.quantityInWork = value;
    }

    public ResourceRef getResourceRef()
    {
        return resourceRef;
    }

    public void setResourceRef(ResourceRef value)
    {
        this.resourceRef = value;
    }

    public RouterRef getRouterRef()
    {
        return routerRef;
    }

    public void setRouterRef(RouterRef value)
    {
        this.routerRef = value;
    }

    public StatusRef getStatusRef()
    {
        return statusRef;
    }

    public void setStatusRef(StatusRef value)
    {
        this.statusRef = value;
    }

    public String getStepId()
    {
        return stepId;
    }

    public void setStepId(String value)
    {
        this.stepId = value;
    }

    public UserRef getUserRef()
    {
        return userRef;
    }

    public void setUserRef(UserRef value)
    {
        this.userRef = value;
    }
}
