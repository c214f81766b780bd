package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type OperationRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationRef")
public class OperationRef
{
    protected String operation;
    protected String revision;
    protected SiteRef siteRef;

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

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }
}
