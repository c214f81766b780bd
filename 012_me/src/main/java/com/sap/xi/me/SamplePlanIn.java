package com.sap.xi.me;

import com.sap.me.sampling.SamplePlanTypeEnum;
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
}
