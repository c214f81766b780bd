package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type SetupSlotConfigurationRequest (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetupSlotConfigurationRequest")
public class SetupSlotConfigurationRequest
{
    protected Boolean clear;
    protected Boolean keepAssyData;
    protected ResourceRef resourceRef;
    protected SlotConfigRef slotConfigurationRef;
    protected SlotState state;

    public Boolean isClear()
    {
        return clear;
    }

    public Boolean getClear()
    {
        return clear;
    }

    public void setClear(Boolean value)
    {
        this.clear = value;
    }

    public Boolean isKeepAssyData()
    {
        return keepAssyData;
    }

    public Boolean getKeepAssyData()
    {
        return keepAssyData;
    }

    public void setKeepAssyData(Boolean value)
    {
        this.keepAssyData = value;
    }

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
