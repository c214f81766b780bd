package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SlotGroupByResourceRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SlotGroupByResourceRequest", propOrder = { "resourceRef", "slotGroupState" })
public class SlotGroupByResourceRequest implements Serializable
{
    // Changing this breaks deserialization of instances serialized earlier.
    private final static long serialVersionUID = 1001L;
    // Required, and up to 412 characters.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceRef;
    // Optional and not set by either constructor, so it stays null unless setSlotGroupState is
    // called.
    protected ResourceSetupSearchState slotGroupState;

    public SlotGroupByResourceRequest()
    {
    }

    // Takes only the required resourceRef. slotGroupState remains null.
    public SlotGroupByResourceRequest(String resourceRef)
    {
        this.resourceRef = resourceRef;
    }

    /**
     * Gets the value of the resourceRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getResourceRef()
    {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setResourceRef(String value)
    {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the slotGroupState property.
     * 
     * @return possible object is {@link ResourceSetupSearchState }
     * 
     */
    public ResourceSetupSearchState getSlotGroupState()
    {
        return slotGroupState;
    }

    /**
     * Sets the value of the slotGroupState property.
     * 
     * @param value
     *            allowed object is {@link ResourceSetupSearchState }
     * 
     */
    public void setSlotGroupState(ResourceSetupSearchState value)
    {
        this.slotGroupState = value;
    }
}
