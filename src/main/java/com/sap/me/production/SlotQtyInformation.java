package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for SlotQtyInformation complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="SlotQtyInformation"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="slot" type="SlotCode"/&gt;
 *         &lt;element name="minimumQuantityThreshold" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/&gt;
 *         &lt;element name="minimumQuantityMessageTypeRef" type="ExtendedIdentifier" minOccurs="0"/&gt;
 *         &lt;element name="zeroQuantityMessageTypeRef" type="ExtendedIdentifier" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SlotQtyInformation", propOrder = { "slot", "minimumQuantityThreshold",
	"minimumQuantityMessageTypeRef", "zeroQuantityMessageTypeRef" })
public class SlotQtyInformation implements Serializable {

    // Changing this value breaks deserialization of instances serialized earlier.
    private static final long serialVersionUID = 1001L;

    // Required slot code of at most 16 characters. Like the slot field of SlotInformation, its
    // pattern admits only uppercase letters. Whitespace is collapsed when read from XML.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(16)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String slot;

    // Optional threshold. A null value leaves the element out.
    @MinLength(0)
    protected BigDecimal minimumQuantityThreshold;

    // Optional, up to 412 characters. A null value leaves the element out.
    @MaxLength(412)
    protected String minimumQuantityMessageTypeRef;

    // Optional, up to 412 characters, and kept separate from the minimum-quantity reference.
    @MaxLength(412)
    protected String zeroQuantityMessageTypeRef;

    public SlotQtyInformation() {
    }

    // Sets only the required slot. The threshold and both references stay null and are left out
    // when marshalled.
    public SlotQtyInformation(String slot) {
	this.slot = slot;
    }

    /**
     * Gets the value of the slot property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSlot() {
	return slot;
    }

    /**
     * Sets the value of the slot property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSlot(String value) {
	// Accepts any value, including null or text outside the key pattern. No check happens here.
	this.slot = value;
    }

    /**
     * Gets the value of the minimumQuantityThreshold property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getMinimumQuantityThreshold() {
	return minimumQuantityThreshold;
    }

    /**
     * Sets the value of the minimumQuantityThreshold property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setMinimumQuantityThreshold(BigDecimal value) {
	// A null threshold removes the element from the XML output.
	this.minimumQuantityThreshold = value;
    }

    /**
     * Gets the value of the minimumQuantityMessageTypeRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMinimumQuantityMessageTypeRef() {
	return minimumQuantityMessageTypeRef;
    }

    /**
     * Sets the value of the minimumQuantityMessageTypeRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMinimumQuantityMessageTypeRef(String value) {
	this.minimumQuantityMessageTypeRef = value;
    }

    /**
     * Gets the value of the zeroQuantityMessageTypeRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getZeroQuantityMessageTypeRef() {
	return zeroQuantityMessageTypeRef;
    }

    /**
     * Sets the value of the zeroQuantityMessageTypeRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setZeroQuantityMessageTypeRef(String value) {
	this.zeroQuantityMessageTypeRef = value;
    }

}
