package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ItemGroupRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemGroupRef")
public class ItemGroupRef
{
    protected SHORTName itemGroup;
    protected SiteRef siteRef;

    public SHORTName getItemGroup()
    {
        return itemGroup;
    }

    public void setItemGroup(SHORTName value)
    {
        this.itemGroup = value;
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
