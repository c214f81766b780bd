package com.sap.xi.me.erpcon;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ResourceRef (erp-outbound): the key fields of a resource. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceRef")
public class ResourceRef
{
    protected String site;
    protected String resource;

    public String getSite()
    {
        return site;
    }

    public void setSite(String value)
    {
        this.site = value;
    }

    public String getResource()
    {
        return resource;
    }

    public void setResource(String value)
    {
        this.resource = value;
    }
}
