package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type SetupSlotConfigurationResponse (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetupSlotConfigurationResponse")
public class SetupSlotConfigurationResponse
{
    protected ResourceRef resourceRef;
    protected SlotConfigRef slotConfigurationRef;
    protected SlotState state;

    public ResourceRef getResourceRef()
    {
        return resourceRef;
    }

    public void setResourceRef(ResourceRef value)
    {
        this.resourceRef = value;
    }

    public SlotConfigRef getSlotConfigurationRef()
    {
        return slotConfigurationRef;
    }

    public void setSlotConfigurationRef(SlotConfigRef value)
    {
        this.slotConfigurationRef = value;
    }

    public SlotState getState()
    {
        return state;
    }

    public void setState(SlotState value)
    {
        this.state = value;
    }
}
