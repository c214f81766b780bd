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
        controlKeyRef = value;
    }

    public String getErpOperation()
    {
        return erpOperation;
    }

    public void setErpOperation(String value)
    {
        erpOperation = value;
    }

    public WorkCenterRef getErpWorkCenterRef()
    {
        return erpWorkCenterRef;
    }

    public void setErpWorkCenterRef(WorkCenterRef value)
    {
        erpWorkCenterRef = value;
    }

    public WorkCenterRef getReportingCenterRef()
    {
        return reportingCenterRef;
    }

    public void setReportingCenterRef(WorkCenterRef value)
    {
        reportingCenterRef = value;
    }

    public String getReportingStep()
    {
        return reportingStep;
    }

    public void setReportingStep(String value)
    {
        reportingStep = value;
    }

    public String getRouterComp()
    {
        return routerComp;
    }

    public void setRouterComp(String value)
    {
        routerComp = value;
    }

    public RouterNextStepList getRouterNextStepList()
    {
        return routerNextStepList;
    }

    public void setRouterNextStepList(RouterNextStepList value)
    {
        routerNextStepList = value;
    }

    public RouterOperationList getRouterOperationList()
    {
        return routerOperationList;
    }

    public void setRouterOperationList(RouterOperationList value)
    {
        routerOperationList = value;
    }

    public RouterStepAttachmentList getRouterStepAttachmentList()
    {
        return routerStepAttachmentList;
    }

    public void setRouterStepAttachmentList(RouterStepAttachmentList value)
    {
        routerStepAttachmentList = value;
    }

    public RouterStepComponentList getRouterStepComponentList()
    {
        return routerStepComponentList;
    }

    public void setRouterStepComponentList(RouterStepComponentList value)
    {
        routerStepComponentList = value;
    }

    public String getRouterStepGroupList()
    {
        return routerStepGroupList;
    }

    public void setRouterStepGroupList(String value)
    {
        routerStepGroupList = value;
    }

    public RouterSubstepList getRouterSubstepList()
    {
        return routerSubstepList;
    }

    public void setRouterSubstepList(RouterSubstepList value)
    {
        routerSubstepList = value;
    }

    public String getSequence()
    {
        return sequence;
    }

    public void setSequence(String value)
    {
        sequence = value;
    }

    public String getStepId()
    {
        return stepId;
    }

    public void setStepId(String value)
    {
        stepId = value;
    }

    public boolean isIsLastReportingStep()
    {
        return isLastReportingStep;
    }

    public void setIsLastReportingStep(boolean value)
    {
        isLastReportingStep = value;
    }
}
