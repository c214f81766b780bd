package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.LEN20Name;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type AssyDataTypeRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssyDataTypeRef")
public class AssyDataTypeRef
{
    protected LEN20Name assyDataType;
    protected SiteRef siteRef;

    public LEN20Name getAssyDataType()
    {
        return assyDataType;
    }

    public void setAssyDataType(LEN20Name value)
    {
        this.assyDataType = value;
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
