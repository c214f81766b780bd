package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type SetupSlotConfigurationRequest (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetupSlotConfigurationRequest")
public class SetupSlotConfigurationRequest
{
    protected boolean clear;
    protected boolean keepAssyData;
    protected ResourceRef resourceRef;
    protected SlotConfigRef slotConfigurationRef;
    protected String state;

    public boolean isClear()
    {
        return clear;
    }

    public void setClear(boolean value)
    {
        this.clear = value;
    }

    public boolean isKeepAssyData()
    {
        return keepAssyData;
    }

    public void setKeepAssyData(boolean value)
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

    public String getState()
    {
        return state;
    }

    public void setState(String value)
    {
        this.state = value;
    }
}
