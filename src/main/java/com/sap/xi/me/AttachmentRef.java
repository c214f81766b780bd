package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.INTEGERQuantity;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type AttachmentRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttachmentRef")
public class AttachmentRef
{
    protected AttachedFrom attachedFrom;
    protected INTEGERQuantity keyId;
    protected SiteRef siteRef;

    public AttachedFrom getAttachedFrom()
    {
        return attachedFrom;
    }

    public void setAttachedFrom(AttachedFrom value)
    {
        this.attachedFrom = value;
    }

    public INTEGERQuantity getKeyId()
    {
        return keyId;
    }

    public void setKeyId(INTEGERQuantity value)
    {
        this.keyId = value;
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
