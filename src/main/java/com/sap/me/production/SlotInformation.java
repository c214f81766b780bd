package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for SlotInformation complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="SlotInformation"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="sequence" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="slot" type="SlotCode"/&gt;
 *         &lt;element name="componentRef" type="ExtendedIdentifier"/&gt;
 *         &lt;element name="refDes" type="ReferenceDesignator" minOccurs="0"/&gt;
 *         &lt;element name="location" type="ZalteroIdentifier" minOccurs="0"/&gt;
 *         &lt;element name="slotRefDesList" type="SlotReferenceDesignator" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="slotLocationList" type="SlotLocation" maxOccurs="unbounded" minOccurs="0"/&gt;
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
@XmlType(name = "SlotInformation", propOrder = { "sequence", "slot", "componentRef", "refDes", "location",
	"slotRefDesList", "slotLocationList", "minimumQuantityThreshold", "minimumQuantityMessageTypeRef",
	"zeroQuantityMessageTypeRef" })
public class SlotInformation implements Serializable {

    // Changing this value breaks deserialization of instances serialized earlier.
    private static final long serialVersionUID = 1001L;

    // Required. BigDecimal keeps the exact value of the schema's decimal type, with no rounding.
    @XmlElement(required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;

    // Required slot code of at most 16 characters. The key pattern admits only uppercase letters,
    // digits, space and the listed symbols, so lowercase input does not match. The collapsing
    // adapter trims surrounding whitespace and reduces inner runs to one space when reading XML.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(16)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String slot;

    // Required reference of up to 412 characters, declared with reference type ITEM. No whitespace
    // collapsing is applied to it.
    @XmlElement(required = true)
    @MaxLength(412)
    @ReferenceType("ITEM")
    protected String componentRef;

    // Optional single designator of up to 36 characters. Unlike slot, its pattern also admits
    // lowercase letters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String refDes;

    // Optional single location of up to 256 characters, with the same character pattern as refDes.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(256)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String location;

    // Optional repeated designators. They are held beside the single refDes field, and neither is
    // derived from the other in this class.
    @CollectionElementType(SlotReferenceDesignator.class)
    protected List<SlotReferenceDesignator> slotRefDesList;

    // Optional repeated locations, kept independent of the single location field.
    @CollectionElementType(SlotLocation.class)
    protected List<SlotLocation> slotLocationList;

    // Optional. A null value leaves the element out of the XML.
    @MinLength(0)
    protected BigDecimal minimumQuantityThreshold;

    // Optional, with the same 412-character limit as componentRef.
    @MaxLength(412)
    protected String minimumQuantityMessageTypeRef;

    // Optional. A null value leaves the zeroQuantityMessageTypeRef element out of the XML.
    @MaxLength(412)
    protected String zeroQuantityMessageTypeRef;

    public SlotInformation() {
    }

    // Sets the three required elements. All optional fields and both lists stay null.
    public SlotInformation(BigDecimal sequence, String slot, String componentRef) {
	this.sequence = sequence;
	this.slot = slot;
	this.componentRef = componentRef;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getSequence() {
	return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setSequence(BigDecimal value) {
	this.sequence = value;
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
	this.slot = value;
    }

    /**
     * Gets the value of the componentRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getComponentRef() {
	return componentRef;
    }

    /**
     * Sets the value of the componentRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setComponentRef(String value) {
	this.componentRef = value;
    }

    /**
     * Gets the value of the refDes property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRefDes() {
	return refDes;
    }

    /**
     * Sets the value of the refDes property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRefDes(String value) {
	this.refDes = value;
    }

    /**
     * Gets the value of the location property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLocation() {
	return location;
    }

    /**
     * Sets the value of the location property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLocation(String value) {
	this.location = value;
    }

    /**
     * Gets the value of the slotRefDesList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSlotRefDesList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SlotReferenceDesignator }
     * 
     * 
     */
    @CollectionElementType(SlotReferenceDesignator.class)
    public List<SlotReferenceDesignator> getSlotRefDesList() {
	// Never returns null. Creates an empty list on first access, and later calls share that list.
	if (slotRefDesList == null) {
	    slotRefDesList = new ArrayList<SlotReferenceDesignator>();
	}
	return slotRefDesList;
    }

    /**
     * Gets the value of the slotLocationList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSlotLocationList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SlotLocation }
     * 
     * 
     */
    @CollectionElementType(SlotLocation.class)
    public List<SlotLocation> getSlotLocationList() {
	// Same lazy creation as getSlotRefDesList, so an absent location list reads as empty.
	if (slotLocationList == null) {
	    slotLocationList = new ArrayList<SlotLocation>();
	}
	return slotLocationList;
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

	// Stores the caller's list itself. Passing null makes the next get create a fresh empty list.
	public void setSlotRefDesList(List<SlotReferenceDesignator> slotRefDesList) {
		this.slotRefDesList = slotRefDesList;
	}

	// Shares the given list with the caller, so changes through either reference are visible to
	// both.
	public void setSlotLocationList(List<SlotLocation> slotLocationList) {
		this.slotLocationList = slotLocationList;
	}
}
