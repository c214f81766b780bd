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

    public WorkInstructionAttachmentPointList getAttachmentList()
    {
        return attachmentList;
    }

    public void setAttachmentList(WorkInstructionAttachmentPointList value)
    {
        attachmentList = value;
    }

    public String getCurrentRevision()
    {
        return currentRevision;
    }

    public void setCurrentRevision(String value)
    {
        currentRevision = value;
    }

    public String getRevision()
    {
        return revision;
    }

    public void setRevision(String value)
    {
        revision = value;
    }

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        siteRef = value;
    }

    public String getWorkInstruction()
    {
        return workInstruction;
    }

    public void setWorkInstruction(String value)
    {
        workInstruction = value;
    }
}
