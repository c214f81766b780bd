package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type NCCodeIn (input). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NCCodeIn")
public class NCCodeIn
{
    protected NCCode ncCode;
    protected SiteRef siteRef;
    protected StatusRef statusRef;
    protected String ncCategory;
    protected NCCodeDef ncCodeDef;

    public NCCode getNcCode()
    {
        return ncCode;
    }

    public void setNcCode(NCCode value)
    {
        this.ncCode = value;
    }

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }

    public String getNcCategory()
    {
        return ncCategory;
    }

    public void setNcCategory(String value)
    {
        this.ncCategory = value;
    }

    public NCCodeDef getNcCodeDef()
    {
        return ncCodeDef;
    }

    public void setNcCodeDef(NCCodeDef value)
    {
        this.ncCodeDef = value;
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
