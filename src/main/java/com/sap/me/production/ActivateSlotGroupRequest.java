package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ActivateSlotGroupRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivateSlotGroupRequest", propOrder = {
    "resourceRef",
    "slotGroupRef",
    "deactivateMode"
})
public class ActivateSlotGroupRequest
    implements Serializable
{

    // The serialVersionUID is fixed so that serialized requests stay readable as long as the field
    // set stays compatible.
    private static final long serialVersionUID = 1001L;
    // All three elements are required in the XML schema, but the empty constructor leaves them
    // null. Callers must set them before the request is sent.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String slotGroupRef;
    @XmlElement(required = true)
    protected SlotGroupDeactivateMode deactivateMode;

    /**
     * Empty Constructor
     * 
     */
    public ActivateSlotGroupRequest() {
    }

    /**
     * Overloaded Constructor
     * 
     * @param resourceRef
     * 		
     * @param slotGroupRef
     * 		
     * @param deactivateMode
     * 		
     * 
     */
    public ActivateSlotGroupRequest(String resourceRef, String slotGroupRef, SlotGroupDeactivateMode deactivateMode) {
        // Arguments are stored without checks, so null or overlong values are not rejected by this
        // constructor.
        this.resourceRef = resourceRef;
        this.slotGroupRef = slotGroupRef;
        this.deactivateMode = deactivateMode;
    }

    /**
     * Gets the value of the resourceRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the slotGroupRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSlotGroupRef() {
        return slotGroupRef;
    }

    /**
     * Sets the value of the slotGroupRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSlotGroupRef(String value) {
        this.slotGroupRef = value;
    }

    /**
     * Gets the value of the deactivateMode property.
     * 
     * @return
     *     possible object is
     *     {@link SlotGroupDeactivateMode }
     *     
     */
    public SlotGroupDeactivateMode getDeactivateMode() {
        return deactivateMode;
    }

    /**
     * Sets the value of the deactivateMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link SlotGroupDeactivateMode }
     *     
     */
    public void setDeactivateMode(SlotGroupDeactivateMode value) {
        this.deactivateMode = value;
    }

}
