package com.sap.xi.me;

import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ItemIn (input). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemIn")
public class ItemIn
{
    protected String item;
    protected ItemCharacteristicList itemCharacteristicList;
    protected ItemGroupRef itemGroupRef;
    protected String revision;
    protected SiteRef siteRef;
    protected String itemType;
    protected BigDecimal lotSize;
    protected StatusRef statusRef;

    public String getItem()
    {
        return item;
    }

    public void setItem(String value)
    {
        this.item = value;
    }

    public ItemCharacteristicList getItemCharacteristicList()
    {
        return itemCharacteristicList;
    }

    public void setItemCharacteristicList(ItemCharacteristicList value)
    {
        this.itemCharacteristicList = value;
    }

    public ItemGroupRef getItemGroupRef()
    {
        return itemGroupRef;
    }

    public void setItemGroupRef(ItemGroupRef value)
    {
        this.itemGroupRef = value;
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

    public String getItemType()
    {
        return itemType;
    }

    public void setItemType(String value)
    {
        this.itemType = value;
    }

    public BigDecimal getLotSize()
    {
        return lotSize;
    }

    public void setLotSize(BigDecimal value)
    {
        this.lotSize = value;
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
