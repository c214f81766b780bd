/*
 * Data object for a slot configuration, mapped to the SLOT_CONFIG table and bound to XML through
 * its fields. Site and slotConfigId form the natural key, which equals and hashCode combine with
 * the superclass's own comparison. It owns two child lists, slot details and relationships, which
 * the getters create empty on first access and the setters replace wholesale.
 */
package com.sap.me.production.domain;

import com.sap.me.common.domain.RevisionableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Use this object to represent slot configuration information.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SlotConfigDO", propOrder = {
    "statusRef",
    "site",
    "description",
    "slotConfigId",
    "slotDetailList",
    "slotConfigRelationshipList"
})
@DataObject(custom=false, allowNonUnique=false, prefix="SlotConfigBO", interfaceClass="com.sap.me.production.SlotConfigBO", name="SlotConfigBO", dateValidity=false)
@Table(name="SLOT_CONFIG")
public class SlotConfigDO extends RevisionableObject implements Serializable {

    private static final long serialVersionUID = 1001;

    // Not part of the key, so two configurations that differ only in status still compare equal.
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "STATUS_BO", crudType = "STATUS_BO", globalConstraintName = "Handle", parent = "StatusDO")
    protected String statusRef;

    // Key column 1; with slotConfigId as key column 2, it is one of the two fields that equals and
    // hashCode read.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(40)
    @Column(name = "SLOT_CONFIG_ID", keyOrder = 2, crudType = "SLOT_CONFIG_ID", globalConstraintName = "SlotConfigId")
    protected String slotConfigId;

    // Stays null until its getter or setter runs. The XML binding marks it required even though
    // the field can be null.
    @XmlElement(required = true)
    @CollectionElementType(SlotDetailDO.class)
    protected List<SlotDetailDO> slotDetailList;

    @XmlElement(required = true)
    @CollectionElementType(SlotConfigRelationshipDO.class)
    protected List<SlotConfigRelationshipDO> slotConfigRelationshipList;

    // JAXB needs this no-argument constructor to create instances while unmarshalling.
    public SlotConfigDO() {
        super();
    }

    // Sets only the key, the status and the superclass defaults; description and both lists stay
    // null until set or read.
    public SlotConfigDO(String statusRef, String site, String slotConfigId) {
        this.statusRef = statusRef;
        this.site = site;
        this.slotConfigId = slotConfigId;
    }

    public String getStatusRef() {
        return statusRef;
    }

    public void setStatusRef(String value) {
        this.statusRef = value;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String value) {
        this.site = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getSlotConfigId() {
        return slotConfigId;
    }

    public void setSlotConfigId(String value) {
        this.slotConfigId = value;
    }

    /**
     * Gets the value of the slotDetailList property.
     */
    @CollectionElementType(SlotDetailDO.class)
    public List<SlotDetailDO> getSlotDetailList() {
        // Lazy creation means this getter never returns null. It returns the live field, so
        // callers add children by changing the returned list directly.
        if (slotDetailList == null) {
            slotDetailList = new ArrayList<SlotDetailDO>();
        }
        return slotDetailList;
    }

    /**
     * Gets the value of the slotConfigRelationshipList property.
     */
    @CollectionElementType(SlotConfigRelationshipDO.class)
    public List<SlotConfigRelationshipDO> getSlotConfigRelationshipList() {
        // Same lazy creation as the detail list: the result is never null and changes to it change
        // this object.
        if (slotConfigRelationshipList == null) {
            slotConfigRelationshipList = new ArrayList<SlotConfigRelationshipDO>();
        }
        return slotConfigRelationshipList;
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
        if (!(value instanceof SlotConfigDO)) return false;
        // The superclass check runs before the key fields, so a match on site and id is not enough
        // on its own.
        if (!super.equals(value)) return false;
        SlotConfigDO compareValue = (SlotConfigDO) value;
        // A null key field matches only null. For example, site "S1" against null returns false,
        // and null against null moves on to the next field.
        if (site != null && !site.equals(compareValue.getSite())) return false;
        else if (site == null && compareValue.getSite() != null) return false;
        if (slotConfigId != null && !slotConfigId.equals(compareValue.getSlotConfigId())) return false;
        else if (slotConfigId == null && compareValue.getSlotConfigId() != null) return false;
        return true;
    }

    /** 
     * Generates a hash code for this SlotConfigDO.
     *
     *
     * @return int
     *                           The hash code for the current SlotConfigDO object.
     */
    public int hashCode() {
        int result = 0;
        // The parts are added, so field order does not matter and int overflow simply wraps. A
        // null site or id contributes 0, matching how equals treats null.
        result += super.hashCode();
        if (site != null) result += site.hashCode();
        if (slotConfigId != null) result += slotConfigId.hashCode();
        return result;
    }

	/**
	 * @param slotDetailList the slotDetailList to set
	 */
	public void setSlotDetailList(List<SlotDetailDO> slotDetailList) {
		// Stores the given reference, which may be null; the getter then replaces a null with a
		// new empty list.
		this.slotDetailList = slotDetailList;
	}

	/**
	 * @param slotConfigRelationshipList the slotConfigRelationshipList to set
	 */
	public void setSlotConfigRelationshipList(
			List<SlotConfigRelationshipDO> slotConfigRelationshipList) {
		// Keeps the caller's list as is, so later changes the caller makes to that list show up in
		// this object.
		this.slotConfigRelationshipList = slotConfigRelationshipList;
	}
}
