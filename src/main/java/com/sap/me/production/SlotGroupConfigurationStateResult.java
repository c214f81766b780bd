package com.sap.me.production;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SlotGroupConfigurationStateResult complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SlotGroupConfigurationStateResult", propOrder = { "slotGroupConfiguration", "resourceSetupState" })
public class SlotGroupConfigurationStateResult implements Serializable
{
    // Changing this breaks deserialization of instances serialized earlier.
    private final static long serialVersionUID = 1001L;
    // Required. It pairs a full slot group configuration with the resource setup state in
    // resourceSetupState.
    @XmlElement(required = true)
    protected SlotGroupFullConfiguration slotGroupConfiguration;
    // Required, and nothing checks it. The no-arg constructor leaves it null.
    @XmlElement(required = true)
    protected ResourceSetupState resourceSetupState;

    // JAXB needs this constructor. It leaves both required fields null until they are set.
    public SlotGroupConfigurationStateResult()
    {
    }

    // This constructor sets both required fields together and stores the references without
    // copying them.
    public SlotGroupConfigurationStateResult(SlotGroupFullConfiguration slotGroupConfiguration, ResourceSetupState resourceSetupState)
    {
        this.slotGroupConfiguration = slotGroupConfiguration;
        this.resourceSetupState = resourceSetupState;
    }

    /**
     * Gets the value of the slotGroupConfiguration property.
     * 
     * @return possible object is {@link SlotGroupFullConfiguration }
     * 
     */
    public SlotGroupFullConfiguration getSlotGroupConfiguration()
    {
        return slotGroupConfiguration;
    }

    /**
     * Sets the value of the slotGroupConfiguration property.
     * 
     * @param value
     *            allowed object is {@link SlotGroupFullConfiguration }
     * 
     */
    public void setSlotGroupConfiguration(SlotGroupFullConfiguration value)
    {
        this.slotGroupConfiguration = value;
    }

    /**
     * Gets the value of the resourceSetupState property.
     * 
     * @return possible object is {@link ResourceSetupState }
     * 
     */
    public ResourceSetupState getResourceSetupState()
    {
        return resourceSetupState;
    }

    /**
     * Sets the value of the resourceSetupState property.
     * 
     * @param value
     *            allowed object is {@link ResourceSetupState }
     * 
     */
    public void setResourceSetupState(ResourceSetupState value)
    {
        this.resourceSetupState = value;
    }
}
