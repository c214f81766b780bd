package com.sap.xi.me;

import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type OperationIn (input). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationIn")
public class OperationIn
{
    protected Boolean currentRevision;
    protected BigDecimal erpInternalID;
    protected WorkCenterRef erpWorkCenterRef;
    protected String operation;
    protected WorkCenterRef reportingCenterRef;
    protected ResourceTypeRef resourceTypeRef;
    protected String revision;
    protected SiteRef siteRef;
    protected StatusRef statusRef;
    protected OperationType type;
    protected OperationTranslationList operationTranslationList;

    public Boolean isCurrentRevision()
    {
        return currentRevision;
    }

    public Boolean getCurrentRevision()
    {
        return currentRevision;
    }

    public void setCurrentRevision(Boolean value)
    {
        this.currentRevision = value;
    }

    public BigDecimal getErpInternalID()
    {
        return erpInternalID;
    }

    public void setErpInternalID(BigDecimal value)
    {
        this.erpInternalID = value;
    }

    public WorkCenterRef getErpWorkCenterRef()
    {
        return erpWorkCenterRef;
    }

    public void setErpWorkCenterRef(WorkCenterRef value)
    {
        this.erpWorkCenterRef = value;
    }

    public String getOperation()
    {
        return operation;
    }

    public void setOperation(String value)
    {
        this.operation = value;
    }

    public WorkCenterRef getReportingCenterRef()
    {
        return reportingCenterRef;
    }

    public void setReportingCenterRef(WorkCenterRef value)
    {
        this.reportingCenterRef = value;
    }

    public ResourceTypeRef getResourceTypeRef()
    {
        return resourceTypeRef;
    }

    public void setResourceTypeRef(ResourceTypeRef value)
    {
        this.resourceTypeRef = value;
    }

    public String getRevision()
    {
        return revision;
    }

    public void setRevision(String value)
    {
        this.revision = value;
    }

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }

    public OperationTranslationList getOperationTranslationList()
    {
        return operationTranslationList;
    }

    public void setOperationTranslationList(OperationTranslationList value)
    {
        this.operationTranslationList = value;
    }

    public StatusRef getStatusRef()
    {
        return statusRef;
    }

    public void setStatusRef(StatusRef value)
    {
        this.statusRef = value;
    }

    public OperationType getType()
    {
        return type;
    }

    public void setType(OperationType value)
    {
        this.type = value;
    }
}
