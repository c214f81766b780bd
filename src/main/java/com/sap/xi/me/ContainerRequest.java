package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ContainerRequest (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerRequest")
public class ContainerRequest
{
    protected SiteRef siteRef;
    protected ContainerNumberRef containerNumberRef;
    protected List<ContainerRequestMember> containerMember;

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }

    public ContainerNumberRef getContainerNumberRef()
    {
        return containerNumberRef;
    }

    public void setContainerNumberRef(ContainerNumberRef value)
    {
        this.containerNumberRef = value;
    }

    public List<ContainerRequestMember> getContainerMember()
    {
        if (containerMember == null)
        {
            containerMember = new ArrayList<>();
        }
        return containerMember;
    }

    public void setContainerMember(List<ContainerRequestMember> value)
    {
        this.containerMember = value;
    }
}
