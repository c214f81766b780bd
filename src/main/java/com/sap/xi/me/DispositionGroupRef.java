package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.LEN40Name;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type DispositionGroupRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DispositionGroupRef")
public class DispositionGroupRef
{
    protected LEN40Name dispositionGroup;
    protected SiteRef siteRef;

    public LEN40Name getDispositionGroup()
    {
        return dispositionGroup;
    }

    public void setDispositionGroup(LEN40Name value)
    {
        this.dispositionGroup = value;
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
