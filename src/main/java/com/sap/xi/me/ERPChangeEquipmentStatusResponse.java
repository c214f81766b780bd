package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ERPChangeEquipmentStatusResponse (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ERPChangeEquipmentStatusResponse")
public class ERPChangeEquipmentStatusResponse
{
    protected ResourceRef resourceRef;
    protected ToolNumberRef toolNumberRef;

    public ResourceRef getResourceRef()
    {
        return resourceRef;
    }

    public void setResourceRef(ResourceRef value)
    {
        this.resourceRef = value;
    }

    public ToolNumberRef getToolNumberRef()
    {
        return toolNumberRef;
    }

    public void setToolNumberRef(ToolNumberRef value)
    {
        this.toolNumberRef = value;
    }
}
