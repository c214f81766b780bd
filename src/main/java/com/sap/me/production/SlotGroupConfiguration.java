/*
 * Carries a slot group's key and status data, inherited from SlotGroupBasicConfiguration, together
 * with its slot details, group assignments and custom attribute values. Each list getter creates
 * an empty list on first use and returns the stored list itself, so callers fill the lists by
 * adding to what the getter returns. The setters swap in a caller's list instead. Equality and
 * hash code come from the parent and compare only ref, so the lists never affect them.
 */
package com.sap.me.production;

import com.sap.me.common.AttributeValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * SlotGroupConfiguration
 * 
 * <p>
 * Java class for SlotGroupConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SlotGroupConfiguration", propOrder = { "slotDetailList", "slotGroupAssignmentList", "customData" })
public class SlotGroupConfiguration extends SlotGroupBasicConfiguration implements Serializable
{
    private final static long serialVersionUID = 1001L;
    // Stays null until its getter or setter is called.
    @CollectionElementType(value = SlotInformation.class)
    protected List<SlotInformation> slotDetailList;
    @CollectionElementType(value = SlotGroupAssignment.class)
    protected List<SlotGroupAssignment> slotGroupAssignmentList;
    @CollectionElementType(value = AttributeValue.class)
    protected List<AttributeValue> customData;

    public SlotGroupConfiguration()
    {
    }

    // Sets only the parent's required fields. The three lists start null and are created by their
    // getters when first read.
    public SlotGroupConfiguration(String slotGroupId, String revision, boolean currentRevision,
            ProductDefinitionGroupStatusEnum status)
    {
        super(slotGroupId, revision, currentRevision, status);
    }

    /**
     * Gets the value of the slotDetailList property.
     * 
     */
    @CollectionElementType(value = SlotInformation.class)
    public List<SlotInformation> getSlotDetailList()
    {
        // Because of this lazy creation the getter never returns null, even after
        // setSlotDetailList(null).
        if (slotDetailList == null)
        {
            slotDetailList = new ArrayList<SlotInformation>();
        }
        return slotDetailList;
    }

    /**
     * Gets the value of the slotGroupAssignmentList property.
     * 
     */
    @CollectionElementType(value = SlotGroupAssignment.class)
    public List<SlotGroupAssignment> getSlotGroupAssignmentList()
    {
        if (slotGroupAssignmentList == null)
        {
            slotGroupAssignmentList = new ArrayList<SlotGroupAssignment>();
        }
        return slotGroupAssignmentList;
    }

    /**
     * Gets the value of the customData property.
     * 
     */
    @CollectionElementType(value = AttributeValue.class)
    public List<AttributeValue> getCustomData()
    {
        if (customData == null)
        {
            customData = new ArrayList<AttributeValue>();
        }
        return customData;
    }

    // Stores the given list reference as is. Passing null makes the next getSlotDetailList call
    // return a new empty list.
    public void setSlotDetailList(List<SlotInformation> slotDetailList)
    {
        this.slotDetailList = slotDetailList;
    }

    public void setSlotGroupAssignmentList(List<SlotGroupAssignment> slotGroupAssignmentList)
    {
        this.slotGroupAssignmentList = slotGroupAssignmentList;
    }

    public void setCustomData(List<AttributeValue> customData)
    {
        this.customData = customData;
    }
}
