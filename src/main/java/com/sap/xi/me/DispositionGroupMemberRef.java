package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.INTEGERQuantity;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type DispositionGroupMemberRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DispositionGroupMemberRef")
public class DispositionGroupMemberRef
{
    protected DispositionGroupRef dispositionGroupRef;
    protected INTEGERQuantity sequence;
    protected SiteRef siteRef;

    public DispositionGroupRef getDispositionGroupRef()
    {
        return dispositionGroupRef;
    }

    public void setDispositionGroupRef(DispositionGroupRef value)
    {
        this.dispositionGroupRef = value;
    }

    public INTEGERQuantity getSequence()
    {
        return sequence;
    }

    public void setSequence(INTEGERQuantity value)
    {
        this.sequence = value;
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
