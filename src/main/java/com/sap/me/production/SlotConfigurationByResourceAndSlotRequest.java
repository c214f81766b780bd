package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * This class contains a resource information.
 *          
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SlotConfigurationByResourceAndSlotRequest", propOrder = {
    "slot",
    "resource"
})
public class SlotConfigurationByResourceAndSlotRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Both values are key fields. They are limited to digits, uppercase letters, space and the
    // listed punctuation, at least one character. On input they are collapsed of surrounding and
    // repeated whitespace. slot allows 16 characters and resource allows 36.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(16)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String slot;
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String resource;

    public SlotConfigurationByResourceAndSlotRequest() {
        super();
    }

    // Arguments are slot then resource, the reverse of the class name. Both are Strings, so a swap
    // compiles. Neither this nor the setters enforce case, length or pattern.
    public SlotConfigurationByResourceAndSlotRequest(final String slot, final String resource) {
        this.slot = slot;
        this.resource = resource;
    }

    /**
     * Gets the value of the slot property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSlot() {
        return slot;
    }

    /**
     * Sets the value of the slot property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSlot(String value) {
        this.slot = value;
    }

    /**
     * Gets the value of the resource property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResource() {
        return resource;
    }

    /**
     * Sets the value of the resource property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResource(String value) {
        this.resource = value;
    }

}
