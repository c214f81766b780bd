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
}
