package com.sap.xi.me;

import com.sap.me.production.ProductDefinitionGroupStatusEnum;
import com.sap.me.sampling.SampleByEnum;
import com.sap.me.sampling.SamplePlanTypeEnum;
import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type SamplePlanIn (input). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SamplePlanIn")
public class SamplePlanIn
{
    protected SamplePlanAttachmentPointList attachmentList;
    protected MessageTypeRef inspectionMessageTypeRef;
    protected MessageTypeRef rejectMessageTypeRef;
    protected String samplePlanName;
    protected String samplePlanRevision;
    protected SamplePlanTypeEnum samplePlanType;
    protected RouterRef sampleRouterRef;
    protected SiteRef siteRef;
    protected MessageTypeRef skipMessageTypeRef;
    protected MessageTypeRef tightenedMessageTypeRef;
    protected String description;
    protected ProductDefinitionGroupStatusEnum status;
    protected BigDecimal sfcGroupSize;
    protected SampleByEnum sampleBy;
    protected BigDecimal fixedNumber;
    protected BigDecimal acceptNumber;
    protected BigDecimal rejectNumber;

    public SamplePlanAttachmentPointList getAttachmentList()
    {
        return attachmentList;
    }

    public void setAttachmentList(SamplePlanAttachmentPointList value)
    {
        this.attachmentList = value;
    }

    public MessageTypeRef getInspectionMessageTypeRef()
    {
        return inspectionMessageTypeRef;
    }

    public void setInspectionMessageTypeRef(MessageTypeRef value)
    {
        this.inspectionMessageTypeRef = value;
    }

    public MessageTypeRef getRejectMessageTypeRef()
    {
        return rejectMessageTypeRef;
    }

    public void setRejectMessageTypeRef(MessageTypeRef value)
    {
        this.rejectMessageTypeRef = value;
    }

    public String getSamplePlanName()
    {
        return samplePlanName;
    }

    public void setSamplePlanName(String value)
    {
        this.samplePlanName = value;
    }

    public String getSamplePlanRevision()
    {
        return samplePlanRevision;
    }

    public void setSamplePlanRevision(String value)
    {
        this.samplePlanRevision = value;
    }

    public SamplePlanTypeEnum getSamplePlanType()
    {
        return samplePlanType;
    }

    public void setSamplePlanType(SamplePlanTypeEnum value)
    {
        this.samplePlanType = value;
    }

    public RouterRef getSampleRouterRef()
    {
        return sampleRouterRef;
    }

    public void setSampleRouterRef(RouterRef value)
    {
        this.sampleRouterRef = value;
    }

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }

    public MessageTypeRef getSkipMessageTypeRef()
    {
        return skipMessageTypeRef;
    }

    public void setSkipMessageTypeRef(MessageTypeRef value)
    {
        this.skipMessageTypeRef = value;
    }

    public MessageTypeRef getTightenedMessageTypeRef()
    {
        return tightenedMessageTypeRef;
    }

    public void setTightenedMessageTypeRef(MessageTypeRef value)
    {
        this.tightenedMessageTypeRef = value;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String value)
    {
        this.description = value;
    }

    public BigDecimal getSfcGroupSize()
    {
        return sfcGroupSize;
    }

    public void setSfcGroupSize(BigDecimal value)
    {
        this.sfcGroupSize = value;
    }

    public SampleByEnum getSampleBy()
    {
        return sampleBy;
    }

    public void setSampleBy(SampleByEnum value)
    {
        this.sampleBy = value;
    }

    public BigDecimal getFixedNumber()
    {
        return fixedNumber;
    }

    public void setFixedNumber(BigDecimal value)
    {
        this.fixedNumber = value;
    }

    public BigDecimal getAcceptNumber()
    {
        return acceptNumber;
    }

    public void setAcceptNumber(BigDecimal value)
    {
        this.acceptNumber = value;
    }

    public BigDecimal getRejectNumber()
    {
        return rejectNumber;
    }

    public void setRejectNumber(BigDecimal value)
    {
        this.rejectNumber = value;
    }

    public ProductDefinitionGroupStatusEnum getStatus()
    {
        return status;
    }

    public void setStatus(ProductDefinitionGroupStatusEnum value)
    {
        this.status = value;
    }
}
