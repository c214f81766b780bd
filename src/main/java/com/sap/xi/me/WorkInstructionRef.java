package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type WorkInstructionRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkInstructionRef")
public class WorkInstructionRef
{
    protected String revision;
    protected SiteRef siteRef;
    protected String workInstruction;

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
}
