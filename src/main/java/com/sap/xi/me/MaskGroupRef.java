package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.LEN20Name;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type MaskGroupRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MaskGroupRef")
public class MaskGroupRef
{
    protected LEN20Name maskGroup;
    protected SiteRef siteRef;

    public LEN20Name getMaskGroup()
    {
        return maskGroup;
    }

    public void setMaskGroup(LEN20Name value)
    {
        this.maskGroup = value;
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
