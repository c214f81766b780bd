/*
 * Represents one storage location within a site, keyed by the pair site and storageLocation. It
 * carries a description, the ewmPutawayStorageLocation flag and a list of StorageLocationMemberDO
 * children, each pairing the location's reference with a work-center reference. The getter creates
 * the list on first use and returns it directly, so callers add or remove members in place. equals
 * and hashCode use only the two key fields and leave the description, flag and members out of
 * identity.
 */
package com.sap.me.plant.domain;

import com.sap.me.common.domain.LockableObject;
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
 * Business object for a storage location
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageLocationDO", propOrder = {"site", "storageLocation", "description", "storageLocationMemberList", "ewmPutawayStorageLocation"})
@DataObject(name = "StorageLocationBO", allowNonUnique = false, interfaceClass = "com.sap.me.plant.StorageLocationBO", custom = false, dateValidity = false, prefix = "StorageLocationBO")
@Table(name = "STORAGE_LOCATION")
@SuppressWarnings("serial")
public class StorageLocationDO
    extends LockableObject
    implements Serializable
{
    // Fixed serial version; changing it makes previously serialised instances fail to deserialize
    // with InvalidClassException.
    private static final long serialVersionUID = 1001;

    /**
     * The unique identifier for the site
     */
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", crudType = "SITE", globalConstraintName = "Site", keyOrder = 1)
    protected String site;

    /**
     * The unique identifier for the storage location
     */
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(4)
    @Column(name = "STORAGE_LOCATION", crudType = "STORAGE_LOCATION", globalConstraintName = "StorageLocation", keyOrder = 2)
    protected String storageLocation;

    /**
     * The storage location description
     */
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;

    /**
     * The back end members of the storage location
     */
    @XmlElement(required = true)
    @CollectionElementType(StorageLocationMemberDO.class)
    protected List<StorageLocationMemberDO> storageLocationMemberList;

    /**
     * Flag indicating whether storage location is an EWM Putaway Storage location
     */
    @Column(name = "EWM_PUTAWAY_STORAGE_LOCATION", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean ewmPutawayStorageLocation;

    // Leaves the member list null; the first getStorageLocationMemberList call replaces it with an
    // empty list.
    public StorageLocationDO() {
        super();
    }

    // Sets both parts of the key; the description, flag and member list stay unset.
    public StorageLocationDO(String site, String storageLocation) {
        super();
        this.site = site;
        this.storageLocation = storageLocation;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String value) {
        this.site = value;
    }

    public String getStorageLocation() {
        return storageLocation;
    }

    public void setStorageLocation(String value) {
        this.storageLocation = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    // Never returns null: a null field becomes a new empty ArrayList stored back in the field, and
    // later calls return that same list, so members added to it stay with this object.
    @CollectionElementType(StorageLocationMemberDO.class)
    public List<StorageLocationMemberDO> getStorageLocationMemberList() {
        if (storageLocationMemberList == null) {
            storageLocationMemberList = new ArrayList<StorageLocationMemberDO>();
        }
        return storageLocationMemberList;
    }

    public Boolean isEwmPutawayStorageLocation() {
        return ewmPutawayStorageLocation;
    }

    public void setEwmPutawayStorageLocation(Boolean value) {
        this.ewmPutawayStorageLocation = value;
    }

    // Reads the same field as isEwmPutawayStorageLocation and gives the Boolean wrapper a
    // get-style accessor; both return null when the flag was never set.
    public Boolean getEwmPutawayStorageLocation() {
        return ewmPutawayStorageLocation;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) return false;
        if (!(value instanceof StorageLocationDO)) return false;
        StorageLocationDO compareValue = ((StorageLocationDO) value);
        // site is checked before storageLocation; each pair must be equal or both null, and the
        // first mismatch returns false.
        if (this.site!= null) {
            if (!this.site.equals(compareValue.getSite())) return false;
        }
        if ((this.site == null)&&(compareValue.getSite()!= null)) return false;
        if (this.storageLocation!= null) {
            if (!this.storageLocation.equals(compareValue.getStorageLocation())) return false;
        }
        if ((this.storageLocation == null)&&(compareValue.getStorageLocation()!= null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Adds the two key hashes, so swapping the values keeps the hash: site "A" (65) with
        // location "B" (66) totals 131 either way, while equals treats the swapped pair as
        // different.
        int result = 0;
        if (site!= null) {
            result += site.hashCode();
        }
        if (storageLocation!= null) {
            result += storageLocation.hashCode();
        }
        return result;
    }

    // Stores the caller's list itself with no copy, so later changes by the caller show up here;
    // passing null makes the next getter call create a fresh empty list.
    public void setStorageLocationMemberList(List<StorageLocationMemberDO> storageLocationMemberList) {
        this.storageLocationMemberList = storageLocationMemberList;
    }

}
