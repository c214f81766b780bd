package com.sap.me.production.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Use this object to represent slot detail information.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SlotDetailDO", propOrder = {
    "slot",
    "location",
    "sequence",
    "refDes",
    "componentRef",
    "slotConfigRef",
    "minQtyThreshold",
    "minQtyMessageTypeRef",
    "zeroQtyMessageTypeRef",
    "slotRefDesList",
    "slotLocationList"
})
@DataObject(custom=false, allowNonUnique=false, prefix="SlotDetailBO", interfaceClass="com.sap.me.production.SlotConfigBO", name="SlotConfigBO", dateValidity=false)
@Table(name="SLOT_DETAIL")
public class SlotDetailDO extends DomainObject implements Serializable {

    private static final long serialVersionUID = 1001;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(16)
    @Column(name = "SLOT", keyOrder = 2, crudType = "SLOT", globalConstraintName = "Slot")
    protected String slot;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(256)
    @Column(name = "LOCATION", crudType = "LOCATION", globalConstraintName = "Location")
    protected String location;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(1215752191)
    @MinLength(0)
    @Column(name = "SEQUENCE", crudType = "SEQUENCE", globalConstraintName = "Sequence")
    protected BigDecimal sequence;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(36)
    @Column(name = "REF_DES", crudType = "REF_DES", globalConstraintName = "RefDes")
    protected String refDes;

    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "COMPONENT_BO", crudType = "ITEM_BO", globalConstraintName = "Handle", parent = "ItemDO")
    protected String componentRef;

    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "SLOT_CONFIG_BO", keyOrder = 1, crudType = "SLOT_CONFIG_BO", globalConstraintName = "Handle", parent = "SlotConfigDO", cascade = true)
    protected String slotConfigRef;

    @MinLength(0)
    @Column(name = "MIN_QTY_THRESHOLD", crudType = "MIN_QTY_THRESHOLD", globalConstraintName = "Integer0Plus")
    protected BigDecimal minQtyThreshold;

    @MaxLength(412)
    @Column(name = "MIN_QTY_MESSAGE_TYPE_BO", crudType = "MIN_QTY_MESSAGE_TYPE_BO", globalConstraintName = "Handle", parent = "MessageTypeDO")
    protected String minQtyMessageTypeRef;

    @MaxLength(412)
    @Column(name = "ZERO_QTY_MESSAGE_TYPE_BO", crudType = "ZERO_QTY_MESSAGE_TYPE_BO", globalConstraintName = "Handle", parent = "MessageTypeDO")
    protected String zeroQtyMessageTypeRef;

    @XmlElement(required = true)
    @CollectionElementType(SlotRefDesDO.class)
    protected List<SlotRefDesDO> slotRefDesList;

    @XmlElement(required = true)
    @CollectionElementType(SlotLocationDO.class)
    protected List<SlotLocationDO> slotLocationList;

    public SlotDetailDO() {
        super();
    }

    public SlotDetailDO(String slot, BigDecimal sequence, String componentRef, String slotConfigRef) {
        this.slot = slot;
        this.sequence = sequence;
        this.componentRef = componentRef;
        this.slotConfigRef = slotConfigRef;
    }

    public String getSlot() {
        return slot;
    }

    public void setSlot(String value) {
        this.slot = value;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String value) {
        this.location = value;
    }

    public BigDecimal getSequence() {
        return sequence;
    }

    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    public String getRefDes() {
        return refDes;
    }

    public void setRefDes(String value) {
        this.refDes = value;
    }

    public String getComponentRef() {
        return componentRef;
    }

    public void setComponentRef(String value) {
        this.componentRef = value;
    }

    public String getSlotConfigRef() {
        return slotConfigRef;
    }

    public void setSlotConfigRef(String value) {
        this.slotConfigRef = value;
    }

    public BigDecimal getMinQtyThreshold() {
        return minQtyThreshold;
    }

    public void setMinQtyThreshold(BigDecimal value) {
        this.minQtyThreshold = value;
    }

    public String getMinQtyMessageTypeRef() {
        return minQtyMessageTypeRef;
    }

    public void setMinQtyMessageTypeRef(String value) {
        this.minQtyMessageTypeRef = value;
    }

    public String getZeroQtyMessageTypeRef() {
        return zeroQtyMessageTypeRef;
    }

    public void setZeroQtyMessageTypeRef(String value) {
        this.zeroQtyMessageTypeRef = value;
    }

    /**
     * Gets the value of the slotRefDesList property.
     */
    @CollectionElementType(SlotRefDesDO.class)
    public List<SlotRefDesDO> getSlotRefDesList() {
        if (slotRefDesList == null) {
            slotRefDesList = new ArrayList<SlotRefDesDO>();
        }
        return slotRefDesList;
    }

    /**
     * Gets the value of the slotLocationList property.
     */
    @CollectionElementType(SlotLocationDO.class)
    public List<SlotLocationDO> getSlotLocationList() {
        if (slotLocationList == null) {
            slotLocationList = new ArrayList<SlotLocationDO>();
        }
        return slotLocationList;
    }

    /**
     * Determines if another instance of this class has the same class and compares all natural
     * keys and foreign keys if any.
     *
     *
     * @param value 
     *                           Object to compare.
     * @return boolean
     *                           True or False depending on the equality of the two objects.
     */
    public boolean equals(Object value) {
        if (value == null) return false;
        if (!(value instanceof SlotDetailDO)) return false;
        SlotDetailDO compareValue = (SlotDetailDO) value;
        if (slot != null && !slot.equals(compareValue.getSlot())) return false;
        else if (slot == null && compareValue.getSlot() != null) return false;
        if (slotConfigRef != null && !slotConfigRef.equals(compareValue.getSlotConfigRef())) return false;
        else if (slotConfigRef == null && compareValue.getSlotConfigRef() != null) return false;
        return true;
    }

    /**
     * Generates a hash code for this SlotDetailDO.
     * 
     * @return int
     *                           The hash code for the current SlotDetailDO object.
     */
    public int hashCode() {
        int result = 0;
        if (slot != null) result += slot.hashCode();
        if (slotConfigRef != null) result += slotConfigRef.hashCode();
        return result;
    }

	/**
	 * @param slotRefDesList the slotRefDesList to set
	 */
	public void setSlotRefDesList(List<SlotRefDesDO> slotRefDesList) {
		this.slotRefDesList = slotRefDesList;
	}

	/**
	 * @param slotLocationList the slotLocationList to set
	 */
	public void setSlotLocationList(List<SlotLocationDO> slotLocationList) {
		this.slotLocationList = slotLocationList;
	}
}
