package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ReplenishComponentRequest (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplenishComponentRequest")
public class ReplenishComponentRequest
{
    protected ResourceRef resourceRef;
    protected SiteRef siteRef;
    protected SlotConfigRef slotConfigurationRef;
    protected List<SlotDataInformation> slotData;
    protected SlotState slotState;

    public ResourceRef getResourceRef()
    {
        return resourceRef;
    }

    public void setResourceRef(ResourceRef value)
    {
        this.resourceRef = value;
    }

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }

    public SlotConfigRef getSlotConfigurationRef()
    {
        return slotConfigurationRef;
    }

    public void setSlotConfigurationRef(SlotConfigRef value)
    {
        this.slotConfigurationRef = value;
    }

    public List<SlotDataInformation> getSlotData()
    {
        if (slotData == null)
        {
            slotData = new ArrayList<>();
        }
        return slotData;
    }

    public void setSlotData(List<SlotDataInformation> value)
    {
        this.slotData = value;
    }

    public SlotState getSlotState()
    {
        return slotState;
    }

    public void setSlotState(SlotState value)
    {
        this.slotState = value;
    }
}
