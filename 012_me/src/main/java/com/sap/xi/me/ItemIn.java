package com.sap.xi.me;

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
}
