package com.sap.me.production;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One step selected for an SFC (see SFCSelectionDTO): operation, router and step, the resource and
 * the quantity.
 */
public class SFCStepSelectionDTO implements Serializable
{
    private static final long serialVersionUID = 1L;

    String operation;
    String operationRevision;
    String router;
    String routerRevision;
    String stepID;
    String resource;
    BigDecimal qty;

    public String getOperation() { return operation; }
    public void setOperation(String operation) { this.operation = operation; }
    public String getOperationRevision() { return operationRevision; }
    public void setOperationRevision(String operationRevision) { this.operationRevision = operationRevision; }
    public String getRouter() { return router; }
    public void setRouter(String router) { this.router = router; }
    public String getRouterRevision() { return routerRevision; }
    public void setRouterRevision(String routerRevision) { this.routerRevision = routerRevision; }
    public String getStepID() { return stepID; }
    public void setStepID(String stepID) { this.stepID = stepID; }
    public String getResource() { return resource; }
    public void setResource(String resource) { this.resource = resource; }
    public BigDecimal getQty() { return qty; }
    public void setQty(BigDecimal qty) { this.qty = qty; }
}
