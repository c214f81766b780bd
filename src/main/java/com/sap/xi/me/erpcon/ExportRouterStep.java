package com.sap.xi.me.erpcon;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ExportRouterStep (erp-outbound). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExportRouterStep")
public class ExportRouterStep
{
    protected String controlKey;
    protected String description;
    protected String erpOperation;
    protected String operationId;
    protected String operationRevision;
    protected String reportingStep;
    protected String stepId;
    protected String workCenter;

    public String getControlKey()
    {
        return controlKey;
    }

    public void setControlKey(String value)
    {
        this.controlKey = value;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String value)
    {
        this.description = value;
    }

    public String getErpOperation()
    {
        return erpOperation;
    }

    public void setErpOperation(String value)
    {
        this.erpOperation = value;
    }

    public String getOperationId()
    {
        return operationId;
    }

    public void setOperationId(String value)
    {
        this.operationId = value;
    }

    public String getOperationRevision()
    {
        return operationRevision;
    }

    public void setOperationRevision(String value)
    {
        this.operationRevision = value;
    }

    public String getReportingStep()
    {
        return reportingStep;
    }

    public void setReportingStep(String value)
    {
        this.reportingStep = value;
    }

    public String getStepId()
    {
        return stepId;
    }

    public void setStepId(String value)
    {
        this.stepId = value;
    }

    public String getWorkCenter()
    {
        return workCenter;
    }

    public void setWorkCenter(String value)
    {
        this.workCenter = value;
    }
}
