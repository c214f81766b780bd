package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.LEN20Name;
import com.sap.xi.sapglobal.gdt.INTEGERQuantity;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type RouterStep (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterStep")
public class RouterStep
{
    protected ControlKeyRef controlKeyRef;
    protected LEN20Name erpOperation;
    protected WorkCenterRef erpWorkCenterRef;
    protected WorkCenterRef reportingCenterRef;
    protected LEN20Name reportingStep;
    protected RouterComp routerComp;
    protected RouterNextStepList routerNextStepList;
    protected RouterOperationList routerOperationList;
    protected RouterStepAttachmentList routerStepAttachmentList;
    protected RouterStepComponentList routerStepComponentList;
    protected RouterStepGroupList routerStepGroupList;
    protected RouterSubstepList routerSubstepList;
    protected INTEGERQuantity sequence;
    protected String stepId;
    protected Boolean isLastReportingStep;

    public ControlKeyRef getControlKeyRef()
    {
        return controlKeyRef;
    }

    public void setControlKeyRef(ControlKeyRef value)
    {
        this.controlKeyRef = value;
    }

    public LEN20Name getErpOperation()
    {
        return erpOperation;
    }

    public void setErpOperation(LEN20Name value)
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

    public LEN20Name getReportingStep()
    {
        return reportingStep;
    }

    public void setReportingStep(LEN20Name value)
    {
        this.reportingStep = value;
    }

    public RouterComp getRouterComp()
    {
        return routerComp;
    }

    public void setRouterComp(RouterComp value)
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

    public RouterStepGroupList getRouterStepGroupList()
    {
        return routerStepGroupList;
    }

    public void setRouterStepGroupList(RouterStepGroupList value)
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

    public INTEGERQuantity getSequence()
    {
        return sequence;
    }

    public void setSequence(INTEGERQuantity value)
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

    public Boolean isIsLastReportingStep()
    {
        return isLastReportingStep;
    }

    public void setIsLastReportingStep(Boolean value)
    {
        this.isLastReportingStep = value;
    }
}
