package com.sap.me.production.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Maps one COMP_TIME_LOG row. CompTimeRefDesDO and CompTimeLocationDO rows point back to it
 * through compTimeLogRef with cascade set, and they travel with it in the child lists below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompTimeLogDO", propOrder = {
    "endDateTime",
    "reqdComponentRef",
    "slotState",
    "sequence",
    "qty",
    "inventoryRef",
    "userRef",
    "feedsAllLocations",
    "resourceRef",
    "slot",
    "feedsAllRefDes",
    "startDateTime",
    "changeStamp",
    "componentRef",
    "handleSequence",
    "compTimeRefDesList",
    "compTimeLocationList",
    "compTimeAssyDataList"
})
@DataObject(name="CompTimeLogBO", allowNonUnique=false, interfaceClass="com.sap.me.production.CompTimeLogBO", custom=false, dateValidity=false, prefix="CompTimeLogBO")
@Table(name="COMP_TIME_LOG")
public class CompTimeLogDO
    extends DomainObject
    implements Serializable
{

    // Changing this value makes instances serialized under the old value fail to deserialize.
    private static final long serialVersionUID = 1001L;
    // This end time is optional. Like startDateTime, it appears in XML as a string converted
    // through Adapter1.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name="END_DATE_TIME", crudType="END_DATE_TIME", globalConstraintName="DateTimeType")
    protected DateTimeInterface endDateTime;
    // Both reqdComponentRef and componentRef point at ItemDO, but only componentRef is a key
    // column.
    @MaxLength(value=412)
    @Column(name="REQD_COMPONENT_BO", parent="ItemDO", crudType="ITEM_BO", globalConstraintName="Handle")
    protected String reqdComponentRef;
    // MaxLength limits this field to a single character.
    @MaxLength(value=1)
    @Column(name="SLOT_STATE", crudType="SLOT_STATE", globalConstraintName="string")
    protected String slotState;
    // sequence is required in XML but is not a key column, so it has no effect on equals or
    // hashCode.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value=1215752191)
    @MinLength(value=0)
    @Column(name="SEQUENCE", crudType="SEQUENCE", globalConstraintName="Sequence")
    protected BigDecimal sequence;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MinLength(value=0)
    @Column(name="QTY", crudType="QTY", globalConstraintName="Qty")
    protected BigDecimal qty;
    // inventoryRef is required in XML and set by the constructor, yet it is not part of the key.
    @XmlElement(required = true)
    @MaxLength(value=412)
    @Column(name="INVENTORY_BO", parent="InventoryDO", crudType="INVENTORY_BO", globalConstraintName="Handle")
    protected String inventoryRef;
    @MaxLength(value=412)
    @Column(name="USER_BO", parent="UserDO", crudType="USER_BO", globalConstraintName="Handle")
    protected String userRef;
    @Column(name="FEEDS_ALL_LOCATIONS", crudType="FEEDS_ALL_LOCATIONS", globalConstraintName="boolean")
    protected Boolean feedsAllLocations;
    // resourceRef, slot, componentRef, startDateTime and handleSequence make up the table key in
    // keyOrder 1 to 5. equals and hashCode use exactly these fields.
    @MaxLength(value=412)
    @Column(name="RESOURCE_BO", parent="ResourceDO", keyOrder=1, crudType="RESOURCE_BO", globalConstraintName="Handle")
    protected String resourceRef;
    // Slot values longer than 16 characters exceed MaxLength. slot is key column 2 and is required
    // in XML.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value=16)
    @Column(name="SLOT", keyOrder=2, crudType="SLOT", globalConstraintName="Slot")
    protected String slot;
    @Column(name="FEEDS_ALL_REF_DES", crudType="FEEDS_ALL_REF_DES", globalConstraintName="boolean")
    protected Boolean feedsAllRefDes;
    // This field is required in XML and is key column 4. In XML it appears as a string converted
    // through Adapter1.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name="START_DATE_TIME", keyOrder=4, crudType="START_DATE_TIME", globalConstraintName="DateTimeType")
    protected DateTimeInterface startDateTime;
    // changeStamp is not compared in equals, so two instances with different stamps can still be
    // equal.
    @Column(name="CHANGE_STAMP", crudType="CHANGE_STAMP", globalConstraintName="decimal")
    protected BigDecimal changeStamp;
    @MaxLength(value=412)
    @Column(name="COMPONENT_BO", parent="ItemDO", keyOrder=3, crudType="ITEM_BO", globalConstraintName="Handle")
    protected String componentRef;
    // handleSequence is required and is the last key column, keyOrder 5. Unlike sequence, it does
    // take part in equals and hashCode.
    @XmlElement(required = true)
    @MaxLength(value=1215752191)
    @MinLength(value=0)
    @Column(name="HANDLE_SEQUENCE", keyOrder=5, crudType="SEQUENCE", globalConstraintName="Sequence")
    protected BigDecimal handleSequence;
    // Each entry is keyed by its compTimeLogRef plus refDes.
    @XmlElement(required = true)
    @CollectionElementType(CompTimeRefDesDO.class)
    protected List<CompTimeRefDesDO> compTimeRefDesList;
    // Each entry is keyed by its compTimeLogRef plus location.
    @XmlElement(required = true)
    @CollectionElementType(CompTimeLocationDO.class)
    protected List<CompTimeLocationDO> compTimeLocationList;
    @XmlElement(required = true)
    @CollectionElementType(CompTimeAssyDataDO.class)
    protected List<CompTimeAssyDataDO> compTimeAssyDataList;

    /**
     * Default Constructor
     * 
     */
    public CompTimeLogDO() {
    }

    /**
     * Constructor with required fields as arguments.
     * 
     * @param startDateTime
     * @param handleSequence
     * @param inventoryRef
     * @param sequence
     * @param slot
     */
    public CompTimeLogDO(BigDecimal sequence, String inventoryRef, String slot, DateTimeInterface startDateTime, BigDecimal handleSequence) {
        // Only the required fields are filled here. resourceRef and componentRef are key fields
        // used by equals and hashCode, but they stay null until their setters are called.
        this.sequence = sequence;     
 
        this.inventoryRef = inventoryRef;     
 
        this.slot = slot;     
 
        this.startDateTime = startDateTime;     
 
        this.handleSequence = handleSequence;     
  
    }

    /**
     * Gets the value of the endDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getEndDateTime() {
        return endDateTime;
    }

    /**
     * Sets the value of the endDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setEndDateTime(DateTimeInterface value) {
        this.endDateTime = value;
    }

    /**
     * Gets the value of the reqdComponentRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReqdComponentRef() {
        return reqdComponentRef;
    }

    /**
     * Sets the value of the reqdComponentRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReqdComponentRef(String value) {
        this.reqdComponentRef = value;
    }

    /**
     * Gets the value of the slotState property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSlotState() {
        return slotState;
    }

    /**
     * Sets the value of the slotState property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSlotState(String value) {
        this.slotState = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the qty property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getQty() {
        return qty;
    }

    /**
     * Sets the value of the qty property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setQty(BigDecimal value) {
        this.qty = value;
    }

    /**
     * Gets the value of the inventoryRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInventoryRef() {
        return inventoryRef;
    }

    /**
     * Sets the value of the inventoryRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInventoryRef(String value) {
        this.inventoryRef = value;
    }

    /**
     * Gets the value of the userRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserRef(String value) {
        this.userRef = value;
    }

    /**
     * Gets the value of the feedsAllLocations property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isFeedsAllLocations() {
        // Returns null when the flag was never set, and unboxing that null into a boolean throws
        // NullPointerException. getFeedsAllLocations reads the same field.
        return feedsAllLocations;
    }

    /**
     * Sets the value of the feedsAllLocations property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setFeedsAllLocations(Boolean value) {
        this.feedsAllLocations = value;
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

    /**
     * Gets the value of the feedsAllRefDes property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isFeedsAllRefDes() {
        // Returns null when the flag was never set, so check for null before unboxing.
        return feedsAllRefDes;
    }

    /**
     * Sets the value of the feedsAllRefDes property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setFeedsAllRefDes(Boolean value) {
        this.feedsAllRefDes = value;
    }

    /**
     * Gets the value of the startDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getStartDateTime() {
        return startDateTime;
    }

    /**
     * Sets the value of the startDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setStartDateTime(DateTimeInterface value) {
        this.startDateTime = value;
    }

    /**
     * Gets the value of the changeStamp property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getChangeStamp() {
        return changeStamp;
    }

    /**
     * Sets the value of the changeStamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setChangeStamp(BigDecimal value) {
        this.changeStamp = value;
    }

    /**
     * Gets the value of the componentRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComponentRef() {
        return componentRef;
    }

    /**
     * Sets the value of the componentRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComponentRef(String value) {
        this.componentRef = value;
    }

    /**
     * Gets the value of the handleSequence property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getHandleSequence() {
        return handleSequence;
    }

    /**
     * Sets the value of the handleSequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setHandleSequence(BigDecimal value) {
        this.handleSequence = value;
    }

    /**
     * Gets the value of the compTimeRefDesList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCompTimeRefDesList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CompTimeRefDesDO }
     * 
     * 
     */
    @CollectionElementType(CompTimeRefDesDO.class)
    public List<CompTimeRefDesDO> getCompTimeRefDesList() {
        // The list is created on first access, so this getter never returns null. The caller gets
        // the live list, and anything added to it becomes part of this object.
        if (compTimeRefDesList == null) {
            compTimeRefDesList = new ArrayList<CompTimeRefDesDO>();
        }
        return this.compTimeRefDesList;
    }

    /**
     * Gets the value of the compTimeLocationList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCompTimeLocationList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CompTimeLocationDO }
     * 
     * 
     */
    @CollectionElementType(CompTimeLocationDO.class)
    public List<CompTimeLocationDO> getCompTimeLocationList() {
        // Created lazily like the other child lists, so this never returns null and the returned
        // list is the live one.
        if (compTimeLocationList == null) {
            compTimeLocationList = new ArrayList<CompTimeLocationDO>();
        }
        return this.compTimeLocationList;
    }

    /**
     * Gets the value of the compTimeAssyDataList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCompTimeAssyDataList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CompTimeAssyDataDO }
     * 
     * 
     */
    @CollectionElementType(CompTimeAssyDataDO.class)
    public List<CompTimeAssyDataDO> getCompTimeAssyDataList() {
        // Created lazily like the other child lists, so this never returns null and the returned
        // list is the live one.
        if (compTimeAssyDataList == null) {
            compTimeAssyDataList = new ArrayList<CompTimeAssyDataDO>();
        }
        return this.compTimeAssyDataList;
    }

    /**
     * Gets the value of the feedsAllLocations property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     * 
     */
    public Boolean getFeedsAllLocations() {
        // Returns the same field as isFeedsAllLocations, so the two accessors always agree.
        return feedsAllLocations;
    }

    /**
     * Gets the value of the feedsAllRefDes property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     * 
     */
    public Boolean getFeedsAllRefDes() {
        // Returns the same field as isFeedsAllRefDes. It may be null, just like that accessor.
        return feedsAllRefDes;
    }

    /**
     * Compares this CompTimeLogDO to another <code>Object</code>.
     * 
     * @param value the <code>Object</code> to compare.
     * @return <code>true</code> if the objects were equal,
     *         <code>false</code> otherwise.
     */
    public boolean equals(Object value) {
        // Equality uses only the five key columns: resourceRef, slot, componentRef, startDateTime
        // and handleSequence. Two logs that differ only in qty, sequence, inventoryRef, slotState,
        // changeStamp or their child lists compare equal. A field that is null on both sides
        // counts as a match.
        if (value == null)
            return false;
        if (!(value instanceof CompTimeLogDO))
            return false;
        CompTimeLogDO compareValue = (CompTimeLogDO) value;
        if (this.resourceRef != null) {
            if (!this.resourceRef.equals(compareValue.getResourceRef()))
                return false;
        } else if (compareValue.getResourceRef() != null)
            return false;
        if (this.slot != null) {
            if (!this.slot.equals(compareValue.getSlot()))
                return false;
        } else if (compareValue.getSlot() != null)
            return false;
        if (this.startDateTime != null) {
            if (!this.startDateTime.equals(compareValue.getStartDateTime()))
                return false;
        } else if (compareValue.getStartDateTime() != null)
            return false;
        if (this.componentRef != null) {
            if (!this.componentRef.equals(compareValue.getComponentRef()))
                return false;
        } else if (compareValue.getComponentRef() != null)
            return false;
        // handleSequence is compared with BigDecimal.equals, which also checks scale. So 5 and 5.0
        // are unequal here, and since BigDecimal.hashCode also depends on scale, they hash
        // differently too.
        if (this.handleSequence != null) {
            if (!this.handleSequence.equals(compareValue.getHandleSequence()))
                return false;
        } else if (compareValue.getHandleSequence() != null)
            return false;
        return true;
    }

    /**
     * Returns a hashcode for this <code>CompTimeLogDO</code>.
     * 
     * @return a hashcode for this value object suitable for use in hashtables,
     *         etc.
     */
    public int hashCode() {
        // The hash sums the same five key fields that equals compares, so equal objects get equal
        // hashes. A null field adds 0, and int overflow simply wraps. If a key field changes while
        // the object sits in a hash set or map, it stays filed under its old hash.
        int result = 0;
        if (this.resourceRef != null)
            result += this.resourceRef.hashCode();
        if (this.slot != null)
            result += this.slot.hashCode();
        if (this.startDateTime != null)
            result += this.startDateTime.hashCode();
        if (this.componentRef != null)
            result += this.componentRef.hashCode();
        if (this.handleSequence != null)
            result += this.handleSequence.hashCode();
        return result;
    }
    // The given list is stored as is, without a copy, so later changes the caller makes to it show
    // up here. If null is passed, the next getter call replaces it with a fresh empty list.
    public void setCompTimeRefDesList(List<CompTimeRefDesDO> compTimeRefDesList) {
    	 this.compTimeRefDesList = compTimeRefDesList;
    }

    // Stores the caller's list itself, not a copy. A null here is turned into an empty list by the
    // next getter call.
    public void setCompTimeLocationList(List<CompTimeLocationDO> compTimeLocationList) {
    	 this.compTimeLocationList = compTimeLocationList;
    }

    // Stores the caller's list itself, not a copy. A null here is turned into an empty list by the
    // next getter call.
    public void setCompTimeAssyDataList(List<CompTimeAssyDataDO> compTimeAssyDataList) {
    	 this.compTimeAssyDataList = compTimeAssyDataList;
    }

}
