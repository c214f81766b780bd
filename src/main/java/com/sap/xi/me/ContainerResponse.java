package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ContainerResponse (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerResponse")
public class ContainerResponse
{
    protected String containerNumber;

    public String getContainerNumber()
    {
        return containerNumber;
    }

    public void setContainerNumber(String value)
    {
        this.containerNumber = value;
    }
}
