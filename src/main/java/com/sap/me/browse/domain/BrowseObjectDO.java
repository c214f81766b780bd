/*
 * Holds one browse definition, keyed by a single string, together with the list of field
 * definitions that belong to it, and maps it both to a table through the column annotations and to
 * XML through JAXB. Identity rests on the key alone: equals and hashCode look only at
 * browseObject, so two instances with different names, descriptions or field lists still compare
 * equal when their keys match. The field list is created lazily by its getter, so callers can add
 * entries without calling a setter first. setBrowseFieldList replaces the list wholesale.
 */
package com.sap.me.browse.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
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
 * With FIELD access, JAXB reads and writes the protected fields directly rather than going through
 * the getters, so the lazy list creation in getBrowseFieldList does not take part in marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseObjectDO", propOrder = {
    "browseObject",
    "browseName",
    "description",
    "statusGroup",
    "attributes",
    "browseFieldList"
})
@DataObject(name="BrowseObjectBO", allowNonUnique = false,
    interfaceClass = "com.sap.me.browse.BrowseObjectBO", custom = false, dateValidity = false,
    prefix = "BrowseObjectBO" )
@Table(name="BROWSE_OBJECT")
public class BrowseObjectDO extends DomainObject implements Serializable {
    
    // Changing this value makes instances serialized under the old value fail to deserialize.
    private final static long serialVersionUID = 1001L;
    /**
     * Primary key Attribute (REQUIRED)
     */
    @XmlElement(name = "BrowseObject", required = true,
        namespace = "http://schemas.example/me/browse/domain")
    @MaxLength(36)
    @MinLength(0)
    @Column(name = "BROWSE_OBJECT", keyOrder = 1, crudType = "BROWSE_OBJECT", globalConstraintName = "string")
    protected String browseObject;
    /**
     * Attribute: name of the browse
     */
    @XmlElement(name = "BrowseName", namespace = "http://schemas.example/me/browse/domain")
    @MaxLength(512)
    @MinLength(0)
    @Column(name = "BROWSE_NAME", crudType = "BROWSE_NAME", globalConstraintName = "string")
    protected String browseName;
    /**
     * nameDescription length: 40
     */
    @XmlElement(namespace = "http://schemas.example/me/common/domain")
    @MaxLength(40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;
    /**
     * Attribute: Status GroupString
     */
    @XmlElement(namespace = "http://schemas.example/me/browse/domain")
    @Column(name = "STATUS_GROUP", crudType = "STATUS_GROUP", globalConstraintName = "string")
    protected String statusGroup;
    /**
     * Attribute: Attributes for Browse List
     */
    @XmlElement(namespace = "http://schemas.example/me/browse/domain")
    @Column(name = "ATTRIBUTES", crudType = "ATTRIBUTES", globalConstraintName = "string")
    protected String attributes;
    /**
     * Child objects associated with this Browse object
     */
    @XmlElement(namespace = "http://schemas.example/me/browse/domain", required = true)
    @CollectionElementType(BrowseFieldDO.class)
    protected List<BrowseFieldDO> browseFieldList;
    
    /** Empty Constructor */
    public BrowseObjectDO() {
    }

    /** Valued Constructor */
    public BrowseObjectDO(String browseObject) {
        super();
        this.browseObject = browseObject;
    }

    /**
     * Primary key Attribute (REQUIRED)
     */
    public String getBrowseObject() {
        return this.browseObject;
    }
  
    /**
     * Primary key Attribute (REQUIRED)
     */
    public void setBrowseObject(String value) {
        this.browseObject = value;
    }

    /**
     * Attribute: name of the browse
     */
    public String getBrowseName() {
        return this.browseName;
    }
  
    /**
     * Attribute: name of the browse
     */
    public void setBrowseName(String value) {
        this.browseName = value;
    }

    /**
     * nameDescription length: 40
     */
    public String getDescription() {
        return this.description;
    }
  
    /**
     * nameDescription length: 40
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Attribute: Status GroupString
     */
    public String getStatusGroup() {
        return this.statusGroup;
    }
  
    /**
     * Attribute: Status GroupString
     */
    public void setStatusGroup(String value) {
        this.statusGroup = value;
    }

    /**
     * Attribute: Attributes for Browse List
     */
    public String getAttributes() {
        return this.attributes;
    }
  
    /**
     * Attribute: Attributes for Browse List
     */
    public void setAttributes(String value) {
        this.attributes = value;
    }

    /**
     * Child objects associated with this Browse object
     */
    @CollectionElementType(BrowseFieldDO.class)
    public List<BrowseFieldDO> getBrowseFieldList() {
        // On the first call on a fresh object, an empty ArrayList is created and kept, and every
        // later call returns that same instance. Entries a caller adds to the returned list
        // therefore stay in this object.
        if (this.browseFieldList == null) {
            this.browseFieldList = new ArrayList<>();
        }
        return this.browseFieldList;
    }

    @Override
    public boolean equals(Object value) {
        //
        // NULL check
        //
        if (value == null) {
            return false;
        }
        //
        // Type check (and cast)
        //
        if (!(value instanceof BrowseObjectDO)) {
            return false;
        }
        // Only the key is compared after the cast; description, status group, attributes and the
        // field list do not affect equality.
        BrowseObjectDO compareValue = (BrowseObjectDO)value;
        //
        // Key Field check
        //
            if (this.browseObject != null) {
                if (!this.browseObject.equals(compareValue.getBrowseObject())) {
                    return false;
                }
            } else if (compareValue.getBrowseObject() != null) {
                return false;
            }
        //
        // No differences found
        //
        return true;
    }

    @Override
    public int hashCode() {
        // The result is the key's hash, or 0 when the key is null, so objects that equals treats
        // as equal always share a hash.
        int result = 0;
            if (this.browseObject != null) {
                result += this.browseObject.hashCode();
            }
        return result;
    }
  
    /**
     * Child objects associated with this Browse object
     */
    public void setBrowseFieldList(List<BrowseFieldDO> browseFieldList) {
        // The list passed in is stored by reference, so later changes the caller makes to it show
        // up here. A null argument resets the field, and the next get then creates a new empty
        // list.
        this.browseFieldList = browseFieldList;
    }
}
