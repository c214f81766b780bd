/*
 * Represents a storage location record keyed by site and storage location code, carrying a
 * description and a list of member objects. It is bound to a database table through the
 * framework's DataObject, Table and Column annotations and to XML through JAXB. Equality and
 * hashing use only the two key fields, so the description and the member list never affect whether
 * two instances match. The getter creates the member list lazily, and the setter can replace it
 * wholesale.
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
 * Field access binds the protected fields directly, so propOrder must name fields, and XML output
 * follows this order with the member list last.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageLocationDO", propOrder = {
    "site",
    "storageLocation",
    "description",
    "storageLocationMemberList"
})
@DataObject(name = "StorageLocationBO", allowNonUnique = false, dateValidity = false, 
	interfaceClass = "com.sap.me.plant.StorageLocationBO", 
		custom = false, prefix = "StorageLocationBO")
@Table(name = "STORAGE_LOCATION")


public class StorageLocationDO
    extends LockableObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // keyOrder puts site first and storageLocation second in the table key, and equals and
    // hashCode compare exactly these two fields.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 6)
	@Column(name = "SITE", keyOrder = 1, crudType = "SITE",
 			globalConstraintName = "Site")
    protected String site;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 4)
	@Column(name = "STORAGE_LOCATION", keyOrder = 2, 
			crudType = "STORAGE_LOCATION",
 			globalConstraintName = "StorageLocation")
    protected String storageLocation;
    // Description is the only non-key column here and plays no part in equality.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 40)
	@Column(name = "DESCRIPTION", 
			crudType = "DESCRIPTION",
 			globalConstraintName = "Description")
    protected String description;
    // Stays null until getStorageLocationMemberList is first called, unless JAXB fills the field
    // directly while unmarshalling.
    @XmlElement(required = true)
	@CollectionElementType(StorageLocationMemberDO.class)
    protected List<StorageLocationMemberDO> storageLocationMemberList;

    /**
     * default constructor
     * 
     */
    public StorageLocationDO() {
        super();
    }

    /**
     * constructor for required fields
     * 
     * @param site
     * @param storageLocation
     */
    public StorageLocationDO(
        final String site, final String storageLocation)
    {
        // Only the two key fields are set; description stays null and the member list stays
        // unallocated until requested.
        super();
        this.site = site;
        this.storageLocation = storageLocation;
    }

    /**
     * returns the generated site
     * 
     * @return site
     */
    public String getSite() {
        return site;
    }

    /**
     * sets the generated value site
     * 
     * @param value
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * returns the generated storageLocation
     * 
     * @return storageLocation
     */
    public String getStorageLocation() {
        return storageLocation;
    }

    /**
     * sets the generated value storageLocation
     * 
     * @param value
     */
    public void setStorageLocation(String value) {
        this.storageLocation = value;
    }

    /**
     * returns the generated description
     * 
     * @return description
     */
    public String getDescription() {
        return description;
    }

    /**
     * sets the generated value description
     * 
     * @param value
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * gets the generated storageLocationMemberList which is a list of StorageLocationMemberDO for the storageLocationMemberList attribute
     * 
     * @return
     *     returns a StorageLocationMemberDO objects
     */
	@CollectionElementType(StorageLocationMemberDO.class)
    public List<StorageLocationMemberDO> getStorageLocationMemberList() {
        // Allocates an empty ArrayList on first access, so callers never get null. The returned
        // list is the field itself, so callers can add members straight into it.
        if (storageLocationMemberList == null) {
        	storageLocationMemberList = new ArrayList<StorageLocationMemberDO>();
        }
        return this.storageLocationMemberList;
    }

    // Subclass instances pass the instanceof test too, and no LockableObject state is compared
    // here.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if(!(value instanceof StorageLocationDO)) {
        	return false;
        }
        StorageLocationDO compareValue = (StorageLocationDO)value;

        // Null-safe comparison: null matches null, null never matches a non-null, and otherwise
        // String.equals decides. For example, site "S1" with storageLocation "L1" matches another
        // "S1"/"L1" instance even if their descriptions differ.
        if (this.site != null) {
            if (!this.site.equals(compareValue.getSite())) {
                return false;
            }
        } else {
            if (compareValue.getSite() != null) {
            return false;
            }
        }

        if (this.storageLocation != null) {
            if (!this.storageLocation.equals(compareValue.getStorageLocation())) {
                return false;
            }
        } else {
            if (compareValue.getStorageLocation() != null) {
            return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Sums the hashes of the non-null key fields, which keeps hashCode consistent with equals.
        // Changing site or storageLocation while the object is held in a HashSet, or as a HashMap
        // key, leaves it filed under the old hash. The sum ignores order: site "A" (65) plus
        // storageLocation "B" (66) gives 131, the same as the swapped pair.
        int result = 0;
        if(this.site != null) {
            result += this.site.hashCode();
        }
        if(this.storageLocation != null) {
            result += this.storageLocation.hashCode();
        }
        return result;
    }

	// Stores the given list itself; passing null is allowed, and the next getter call then
	// installs a fresh empty list.
	public void setStorageLocationMemberList(List<StorageLocationMemberDO> storageLocationMemberList) {
		this.storageLocationMemberList = storageLocationMemberList;
	}
}
