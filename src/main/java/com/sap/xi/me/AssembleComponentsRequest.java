package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type AssembleComponentsRequest (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssembleComponentsRequest")
public class AssembleComponentsRequest
{
    protected SiteRef siteRef;
    protected SFCRef sfcRef;
    protected OperationRef operationRef;
    protected ResourceRef resourceRef;
    protected String event;
    protected List<AssyRequestIdentifier> identifier;
    protected Boolean checkOper;

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }

    public SFCRef getSfcRef()
    {
        return sfcRef;
    }

    public void setSfcRef(SFCRef value)
    {
        this.sfcRef = value;
    }

    public OperationRef getOperationRef()
    {
        return operationRef;
    }

    public void setOperationRef(OperationRef value)
    {
        this.operationRef = value;
    }

    public ResourceRef getResourceRef()
    {
        return resourceRef;
    }

    public void setResourceRef(ResourceRef value)
    {
        this.resourceRef = value;
    }

    public String getEvent()
    {
        return event;
    }

    public void setEvent(String value)
    {
        this.event = value;
    }

    public List<AssyRequestIdentifier> getIdentifier()
    {
        if (identifier == null)
        {
            identifier = new ArrayList<>();
        }
        return identifier;
    }

    public void setIdentifier(List<AssyRequestIdentifier> value)
    {
        this.identifier = value;
    }

    public Boolean getCheckOper()
    {
        return checkOper;
    }

    public void setCheckOper(Boolean value)
    {
        this.checkOper = value;
    }
}
