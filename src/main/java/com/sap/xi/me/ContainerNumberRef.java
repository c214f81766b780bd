package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ContainerNumberRef: a container instance by its number (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerNumberRef")
public class ContainerNumberRef
{
    protected String containerNumber;
    protected SiteRef siteRef;

    public String getContainerNumber()
    {
        return containerNumber;
    }

    public void setContainerNumber(String value)
    {
        this.containerNumber = value;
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
