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
 * Contains component time logging information request.
 * 
 * <p>Java class for ComponentTimeLogRecordsRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComponentTimeLogRecordsRequest", propOrder = {
    "resourceRef",
    "slot"
})
public class ComponentTimeLogRecordsRequest
    implements Serializable
{

    // Serialized form version; changing it stops previously serialized instances from
    // deserializing.
    private final static long serialVersionUID = 1001L;
    // resourceRef is XML-required. Slot is optional, so a request may name a resource without a
    // slot.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceRef;
    // Same 16-character upper-case slot pattern as ComponentTimeLogRecord; whitespace is collapsed
    // on unmarshal.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(16)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String slot;

    public ComponentTimeLogRecordsRequest() {
		super();
	}

    // Sets only the required resource; slot stays null.
    public ComponentTimeLogRecordsRequest(final String resourceRef) {
		super();
		this.resourceRef = resourceRef;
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

}
