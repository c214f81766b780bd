package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.LEN40Name;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type SlotConfigRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SlotConfigRef")
public class SlotConfigRef
{
    protected String revision;
    protected LEN40Name slotConfigId;
    protected SiteRef siteRef;

    public String getRevision()
    {
        return revision;
    }

    public void setRevision(String value)
    {
        this.revision = value;
    }

    public LEN40Name getSlotConfigId()
    {
        return slotConfigId;
    }

    public void setSlotConfigId(LEN40Name value)
    {
        this.slotConfigId = value;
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
