package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type StorageLocationRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageLocationRef")
public class StorageLocationRef
{
    protected String storageLocation;
    protected SiteRef siteRef;

    public String getStorageLocation()
    {
        return storageLocation;
    }

    public void setStorageLocation(String value)
    {
        this.storageLocation = value;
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
