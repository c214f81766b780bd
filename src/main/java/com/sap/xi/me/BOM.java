package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type BOM (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BOM")
public class BOM
{
    protected String bom;
    protected BOMComponentList bomComponentList;
    protected BOMType bomType;
    protected CustomFieldList customFieldList;
    protected String revision;
    protected SiteRef siteRef;
    protected String erpBom;
    protected StatusRef statusRef;

    public String getBom()
    {
        return bom;
    }

    public void setBom(String value)
    {
        this.bom = value;
    }

    public BOMComponentList getBomComponentList()
    {
        return bomComponentList;
    }

    public void setBomComponentList(BOMComponentList value)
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

    public CustomFieldList getCustomFieldList()
    {
        return customFieldList;
    }

    public void setCustomFieldList(CustomFieldList value)
    {
        this.customFieldList = value;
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

    public String getErpBom()
    {
        return erpBom;
    }

    public void setErpBom(String value)
    {
        this.erpBom = value;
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
