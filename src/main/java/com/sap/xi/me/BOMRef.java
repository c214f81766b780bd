package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type BOMRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BOMRef")
public class BOMRef
{
    protected String bom;
    protected BOMType bomType;
    protected String revision;
    protected SiteRef siteRef;

    public String getBom()
    {
        return bom;
    }

    public void setBom(String value)
    {
        this.bom = value;
    }

    public BOMType getBomType()
    {
        return bomType;
    }

    public void setBomType(BOMType value)
    {
        this.bomType = value;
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
