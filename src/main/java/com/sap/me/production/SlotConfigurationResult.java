package com.sap.me.production;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class contains information concerning a slot configuration depending on resourceRef and slot.
 *          
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SlotConfigurationResult", propOrder = {
    "slotConfiguration"
})
public class SlotConfigurationResult
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required in the schema, but the no-argument constructor leaves it null. Set it before the
    // result is sent.
    @XmlElement(required = true)
    protected SlotInformation slotConfiguration;

    public SlotConfigurationResult() {
        super();
    }

    // Stores the given object itself, not a copy. Null is accepted.
    public SlotConfigurationResult(final SlotInformation slotConfiguration) {
        this.slotConfiguration = slotConfiguration;
    }

    /**
     * Gets the value of the slotConfiguration property.
     * 
     * @return
     *     possible object is
     *     {@link SlotInformation }
     *     
     */
    public SlotInformation getSlotConfiguration() {
        return slotConfiguration;
    }

    /**
     * Sets the value of the slotConfiguration property.
     * 
     * @param value
     *     allowed object is
     *     {@link SlotInformation }
     *     
     */
    public void setSlotConfiguration(SlotInformation value) {
        this.slotConfiguration = value;
    }

}
