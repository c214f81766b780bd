package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type WorkInstructionIn (input). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkInstructionIn")
public class WorkInstructionIn
{
    protected WorkInstructionAttachmentPointList attachmentList;
    protected String currentRevision;
    protected String revision;
    protected SiteRef siteRef;
    protected String workInstruction;
    protected String url;
    protected StatusRef statusRef;

    public WorkInstructionAttachmentPointList getAttachmentList()
    {
        return attachmentList;
    }

    public void setAttachmentList(WorkInstructionAttachmentPointList value)
    {
        this.attachmentList = value;
    }

    public String getCurrentRevision()
    {
        return currentRevision;
    }

    public void setCurrentRevision(String value)
    {
        this.currentRevision = value;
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

    public String getWorkInstruction()
    {
        return workInstruction;
    }

    public void setWorkInstruction(String value)
    {
        this.workInstruction = value;
    }

    public String getUrl()
    {
        return url;
    }

    public void setUrl(String value)
    {
        this.url = value;
    }

    public StatusRef getStatusRef()
    {
        return statusRef;
    }

    public void setStatusRef(StatusRef value)
    {
        this.statusRef = value;
    }
}
