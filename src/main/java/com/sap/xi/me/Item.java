package com.sap.xi.me;

import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type Item (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Item")
public class Item
{
    protected String item;
    protected String revision;
    protected SiteRef siteRef;
    protected BigDecimal lotSize;
    protected String itemType;
    protected StatusRef statusRef;

    public String getItem()
    {
        return item;
    }

    public void setItem(String value)
    {
        this.item = value;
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

    public BigDecimal getLotSize()
    {
        return lotSize;
    }

    public void setLotSize(BigDecimal value)
    {
        this.lotSize = value;
    }

    public String getItemType()
    {
        return itemType;
    }

    public void setItemType(String value)
    {
        this.itemType = value;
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
