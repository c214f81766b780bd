/*
 * Wraps the list that findSlotGroupByResourceAndState returns, where each entry pairs a full slot
 * group configuration with its resource setup state. The getter creates an empty list on first use
 * and returns the stored list, so entries are added through it. The setter replaces that list
 * outright.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SlotGroupConfigurationResult complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SlotGroupConfigurationResult", propOrder = { "slotGroupConfiguration" })
public class SlotGroupConfigurationResult implements Serializable
{
    private final static long serialVersionUID = 1001L;
    @CollectionElementType(value = SlotGroupConfigurationStateResult.class)
    protected List<SlotGroupConfigurationStateResult> slotGroupConfiguration;

    /**
     * Gets the value of the slotGroupConfiguration property.
     * 
     */
    @CollectionElementType(value = SlotGroupConfigurationStateResult.class)
    public List<SlotGroupConfigurationStateResult> getSlotGroupConfiguration()
    {
        // The getter never returns null, even after the setter has been passed null.
        if (slotGroupConfiguration == null)
        {
            slotGroupConfiguration = new ArrayList<SlotGroupConfigurationStateResult>();
        }
        return slotGroupConfiguration;
    }

    public void setSlotGroupConfiguration(List<SlotGroupConfigurationStateResult> slotGroupConfiguration)
    {
        this.slotGroupConfiguration = slotGroupConfiguration;
    }

}
