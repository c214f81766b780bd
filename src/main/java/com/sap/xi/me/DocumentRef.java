package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type DocumentRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentRef")
public class DocumentRef
{
    protected String document;
    protected String revision;
    protected SiteRef siteRef;

    public String getDocument()
    {
        return document;
    }

    public void setDocument(String value)
    {
        this.document = value;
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
