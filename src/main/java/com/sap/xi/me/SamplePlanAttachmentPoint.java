package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type SamplePlanAttachmentPoint (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SamplePlanAttachmentPoint")
public class SamplePlanAttachmentPoint
{
    protected ItemGroupRef itemGroupRef;
    protected ItemRef itemRef;
    protected OperationRef operationRef;
    protected ResourceRef resourceRef;

    public ItemGroupRef getItemGroupRef()
    {
        return itemGroupRef;
    }

    public void setItemGroupRef(ItemGroupRef value)
    {
        this.itemGroupRef = value;
    }

    public ItemRef getItemRef()
    {
        return itemRef;
    }

    public void setItemRef(ItemRef value)
    {
        this.itemRef = value;
    }

    public OperationRef getOperationRef()
    {
        return operationRef;
    }

    public void setOperationRef(OperationRef value)
    {
        this.operationRef = value;
    }

    public ResourceRef getResourceRef()
    {
        return resourceRef;
    }

    public void setResourceRef(ResourceRef value)
    {
        this.resourceRef = value;
    }
}
