package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type BOMIn (input). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BOMIn")
public class BOMIn
{
    protected String bom;
    protected BOMComponentListIn bomComponentList;
    protected BOMType bomType;
    protected String revision;
    protected SiteRef siteRef;
    protected StatusRef statusRef;

    public String getBom()
    {
        return bom;
    }

    public void setBom(String value)
    {
        this.bom = value;
    }

    public BOMComponentListIn getBomComponentList()
    {
        return bomComponentList;
    }

    public void setBomComponentList(BOMComponentListIn value)
    {
        this.bomComponentList = value;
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

    public StatusRef getStatusRef()
    {
        return statusRef;
    }

    public void setStatusRef(StatusRef value)
    {
        this.statusRef = value;
    }
}
