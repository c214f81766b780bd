/*
 * Holds one slot's verification result as a JAXB-mapped serializable bean: a sequence number,
 * component and revision, slot, reference designator, location and state, plus two optional lists
 * of designators and locations. Access is FIELD, so JAXB reads and writes the protected fields
 * directly, and the getters and setters serve Java callers. The two list getters create an empty
 * list on first call, so callers can add items without a null check. The list setters can put null
 * back, and the next getter call then creates a fresh list.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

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
 * FIELD access makes JAXB bind the fields rather than the accessors, and propOrder fixes the
 * element order in the XML; every mapped field must appear in this list, so adding or renaming a
 * field means updating it too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VerifiedSlotDetails", propOrder = {
    "sequence",
    "component",
    "revision",
    "slot",
    "refDes",
    "location",
    "state",
    "slotRefDesList",
    "slotLocationList"
})
public class VerifiedSlotDetails
    implements Serializable
{

    // A fixed serialVersionUID keeps serialized instances readable across compatible changes to
    // the class.
    private static final long serialVersionUID = 1001L;
    // required = true only marks the element mandatory in the schema; nothing in this bean rejects
    // a null sequence.
    @XmlElement(required = true)
    @MaxLength(value = 999999999)
    @MinLength(value = 0)
    protected BigDecimal sequence;
    // CollapsedStringAdapter trims the value and collapses inner whitespace runs to single spaces
    // on unmarshalling, so "  A   B " arrives as "A B". The key pattern admits digits, uppercase
    // letters, space and the listed punctuation, and unlike revision and slot it also admits a
    // colon.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
    protected String component;
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String revision;
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 16)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String slot;
    // The refDes and location patterns also admit lowercase letters, which the component, revision
    // and slot patterns do not.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 36)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String refDes;
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 256)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String location;
    @XmlElement(required = true)
    protected SlotState state;
    // Neither list carries XmlElement, so both may be absent from the XML; CollectionElementType
    // names the element class, which erasure removes from the List type at runtime.
    @CollectionElementType(value = SlotReferenceDesignator.class)
    protected List<SlotReferenceDesignator> slotRefDesList;
    @CollectionElementType(value = SlotLocation.class)
    protected List<SlotLocation> slotLocationList;

    // JAXB needs this no-argument constructor to create the instance before it fills the fields.
    public VerifiedSlotDetails() {
    	super();
    }

    // Sets the seven scalar fields; both lists stay null until a getter or setter touches them.
    public VerifiedSlotDetails(final BigDecimal sequence, final String component, final String revision, final String slot, final String refDes, final String location, final SlotState state) {
    	super();
        this.sequence = sequence;
        this.component = component;
        this.revision = revision;
        this.slot = slot;
        this.refDes = refDes;
        this.location = location;
        this.state = state;
    }

    /**
     *  Gets the value of sequence
     */
    public BigDecimal getSequence() {
    	return this.sequence;
    }

    /**
     *  Sets the value of sequence
     */
    public void setSequence(final BigDecimal sequence) {
    	this.sequence = sequence;
    }

    /**
     *  Gets the value of component
     */
    public String getComponent() {
    	return this.component;
    }

    /**
     *  Sets the value of component
     */
    public void setComponent(final String component) {
    	this.component = component;
    }

    /**
     *  Gets the value of revision
     */
    public String getRevision() {
    	return this.revision;
    }

    /**
     *  Sets the value of revision
     */
    public void setRevision(final String revision) {
    	this.revision = revision;
    }

    /**
     *  Gets the value of slot
     */
    public String getSlot() {
    	return this.slot;
    }

    /**
     *  Sets the value of slot
     */
    public void setSlot(final String slot) {
    	this.slot = slot;
    }

    /**
     *  Gets the value of refDes
     */
    public String getRefDes() {
    	return this.refDes;
    }

    /**
     *  Sets the value of refDes
     */
    public void setRefDes(final String refDes) {
    	this.refDes = refDes;
    }

    /**
     *  Gets the value of location
     */
    public String getLocation() {
    	return this.location;
    }

    /**
     *  Sets the value of location
     */
    public void setLocation(final String location) {
    	this.location = location;
    }

    /**
     *  Gets the value of state
     */
    public SlotState getState() {
    	return this.state;
    }

    /**
     *  Sets the value of state
     */
    public void setState(final SlotState state) {
    	this.state = state;
    }

    /**
     *  Gets the slot reference designator list, creating it when not yet set
     */
    @CollectionElementType(value = SlotReferenceDesignator.class)
    public List<SlotReferenceDesignator> getSlotRefDesList() {
        // Returns the field itself, not a copy, so items a caller adds are held by this bean; a
        // new object and an unmarshalled one without list elements both yield an empty list here.
        if (this.slotRefDesList == null) {
            this.slotRefDesList = new ArrayList<SlotReferenceDesignator>();
        }
        return this.slotRefDesList;
    }

    /**
     *  Gets the slot location list, creating it when not yet set
     */
    @CollectionElementType(value = SlotLocation.class)
    public List<SlotLocation> getSlotLocationList() {
        if (this.slotLocationList == null) {
            this.slotLocationList = new ArrayList<SlotLocation>();
        }
        return this.slotLocationList;
    }

    // Stores the reference exactly as given; after null, the next getSlotRefDesList call creates a
    // new empty list.
    public void setSlotRefDesList(final List<SlotReferenceDesignator> slotRefDesList) {
		this.slotRefDesList = slotRefDesList;
	}

	public void setSlotLocationList(final List<SlotLocation> slotLocationList) {
		this.slotLocationList = slotLocationList;
	}
}
