package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.LEN60Name;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type DataFieldRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataFieldRef")
public class DataFieldRef
{
    protected LEN60Name dataField;
    protected SiteRef siteRef;

    public LEN60Name getDataField()
    {
        return dataField;
    }

    public void setDataField(LEN60Name value)
    {
        this.dataField = value;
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
