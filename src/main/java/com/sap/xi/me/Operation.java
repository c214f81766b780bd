package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type Operation (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Operation")
public class Operation
{
    protected String operation;
    protected String revision;
    protected OperationType type;
    protected Boolean currentRevision;
    protected SiteRef siteRef;
    protected StatusRef statusRef;
    protected ResourceTypeRef resourceTypeRef;

    public String getOperation()
    {
        return operation;
    }

    public void setOperation(String value)
    {
        this.operation = value;
    }

    public String getRevision()
    {
        return revision;
    }

    public void setRevision(String value)
    {
        this.revision = value;
    }

    public OperationType getType()
    {
        return type;
    }

    public void setType(OperationType value)
    {
        this.type = value;
    }

    public Boolean getCurrentRevision()
    {
        return currentRevision;
    }

    public void setCurrentRevision(Boolean value)
    {
        this.currentRevision = value;
    }

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }

    public StatusRef getStatusRef()
    {
        return statusRef;
    }

    public void setStatusRef(StatusRef value)
    {
        this.statusRef = value;
    }

    public ResourceTypeRef getResourceTypeRef()
    {
        return resourceTypeRef;
    }

    public void setResourceTypeRef(ResourceTypeRef value)
    {
        this.resourceTypeRef = value;
    }
}
