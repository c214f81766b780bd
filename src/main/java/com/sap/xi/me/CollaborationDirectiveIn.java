package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type CollaborationDirectiveIn (input). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CollaborationDirectiveIn")
public class CollaborationDirectiveIn
{
    protected SiteRef siteRef;
    protected CollaborationDirectiveId directive;
    protected String description;
    protected String transportParameters;

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }

    public CollaborationDirectiveId getDirective()
    {
        return directive;
    }

    public void setDirective(CollaborationDirectiveId value)
    {
        this.directive = value;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String value)
    {
        this.description = value;
    }

    public String getTransportParameters()
    {
        return transportParameters;
    }

    public void setTransportParameters(String value)
    {
        this.transportParameters = value;
    }
}
