package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type RouterStep (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterStep")
public class RouterStep
{
    protected ControlKeyRef controlKeyRef;
    protected String erpOperation;
    protected WorkCenterRef erpWorkCenterRef;
    protected WorkCenterRef reportingCenterRef;
    protected String reportingStep;
    protected String routerComp;
    protected RouterNextStepList routerNextStepList;
    protected RouterOperationList routerOperationList;
    protected RouterStepAttachmentList routerStepAttachmentList;
    protected RouterStepComponentList routerStepComponentList;
    protected String routerStepGroupList;
    protected RouterSubstepList routerSubstepList;
    protected String sequence;
    protected String stepId;
    protected boolean isLastReportingStep;

    public ControlKeyRef getControlKeyRef()
    {
        return controlKeyRef;
    }

    public void setControlKeyRef(ControlKeyRef value)
    {
        this.controlKeyRef = value;
    }

    public String getErpOperation()
    {
        return erpOperation;
    }

    public void setErpOperation(String value)
    {
        this.erpOperation = value;
    }

    public WorkCenterRef getErpWorkCenterRef()
    {
        return erpWorkCenterRef;
    }

    public void setErpWorkCenterRef(WorkCenterRef value)
    {
        this.erpWorkCenterRef = value;
    }

    public WorkCenterRef getReportingCenterRef()
    {
        return reportingCenterRef;
    }

    public void setReportingCenterRef(WorkCenterRef value)
    {
        this.reportingCenterRef = value;
    }

    public String getReportingStep()
    {
        return reportingStep;
    }

    public void setReportingStep(String value)
    {
        this.reportingStep = value;
    }

    public String getRouterComp()
    {
        return routerComp;
    }

    public void setRouterComp(String value)
    {
        this.routerComp = value;
    }

    public RouterNextStepList getRouterNextStepList()
    {
        return routerNextStepList;
    }

    public void setRouterNextStepList(RouterNextStepList value)
    {
        this.routerNextStepList = value;
    }

    public RouterOperationList getRouterOperationList()
    {
        return routerOperationList;
    }

    public void setRouterOperationList(RouterOperationList value)
    {
        this.routerOperationList = value;
    }

    public RouterStepAttachmentList getRouterStepAttachmentList()
    {
        return routerStepAttachmentList;
    }

    public void setRouterStepAttachmentList(RouterStepAttachmentList value)
    {
        this.routerStepAttachmentList = value;
    }

    public RouterStepComponentList getRouterStepComponentList()
    {
        return routerStepComponentList;
    }

    public void setRouterStepComponentList(RouterStepComponentList value)
    {
        this.routerStepComponentList = value;
    }

    public String getRouterStepGroupList()
    {
        return routerStepGroupList;
    }

    public void setRouterStepGroupList(String value)
    {
        this.routerStepGroupList = value;
    }

    public RouterSubstepList getRouterSubstepList()
    {
        return routerSubstepList;
    }

    public void setRouterSubstepList(RouterSubstepList value)
    {
        this.routerSubstepList = value;
    }

    public String getSequence()
    {
        return sequence;
    }

    public void setSequence(String value)
    {
        this.sequence = value;
    }

    public String getStepId()
    {
        return stepId;
    }

    public void setStepId(String value)
    {
        this.stepId = value;
    }

    public boolean isIsLastReportingStep()
    {
        return isLastReportingStep;
    }

    public void setIsLastReportingStep(boolean value)
    {
        this.isLastReportingStep = value;
    }
}
