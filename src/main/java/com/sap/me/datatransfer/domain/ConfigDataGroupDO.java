package com.sap.me.datatransfer.domain;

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
 * Persisted in CONFIG_DATA_GROUP and keyed by site, then name (keyOrder 1 and 2). equals and
 * hashCode use exactly these two fields, so the description and the member list never affect
 * identity.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigDataGroupDO", propOrder = {"name",
    "site",
    "description",
    "configDataGroupMemberList"})
@DataObject(name = "ConfigDataGroupBO", allowNonUnique = false, interfaceClass = "com.sap.me.collaboration.ConfigDataGroupBO", custom = false, dateValidity = false, prefix = "ConfigDataGroupBO")
@Table(name = "CONFIG_DATA_GROUP")
public class ConfigDataGroupDO 
    extends LockableObject  implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(128)
    @Column(name = "NAME", keyOrder = 2, crudType = "CONFIG_DATA_GROUP", globalConstraintName = "ConfigDataGroup")
    protected String name;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    @MaxLength(256)
    @Column(name = "DESCRIPTION", crudType = "LONG_DESCRIPTION", globalConstraintName = "LongDescription")
    protected String description;
    @XmlElement(required = true)
    @CollectionElementType(ConfigDataGroupMemberDO.class)
    protected List<ConfigDataGroupMemberDO> configDataGroupMemberList;

    /**
     * Required for internal usage only.
     */
    public ConfigDataGroupDO() {
        super();
    }

    /**
     * Constructor.
     * 
     */
    public ConfigDataGroupDO(String name, String site) {
        super();
        this.name = name;
        this.site = site;
    }

    /**
     * Gets the property name.
     *
     * @return A String representation of the property value.
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the property value.
     *
     * @param value A String representation of the value for the property.
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the property site.
     *
     * @return A String representation of the property value.
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the property value.
     *
     * @param value A String representation of the value for the property.
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the property description.
     *
     * @return A String representation of the property value.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the property value.
     *
     * @param value A String representation of the value for the property.
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the property "configDataGroupMemberList".
     *
     * @return A List representation of the property value.
     */
    @CollectionElementType(ConfigDataGroupMemberDO.class)
    public List<ConfigDataGroupMemberDO> getConfigDataGroupMemberList() {
        // The list is created on first read, so callers never receive null and can add members to
        // the returned list directly. The list handed out is the field itself, not a copy.
        if (configDataGroupMemberList == null) {
            configDataGroupMemberList = new ArrayList<>();
        }
        return configDataGroupMemberList;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        } else if (!(value instanceof ConfigDataGroupDO)) {
            return false;
        }
        ConfigDataGroupDO compareValue = (ConfigDataGroupDO) value;
        // A key field matches when both sides are null or both hold equal strings. A null on one
        // side only means the objects are not equal.
        if (this.name != null && !this.name.equals(compareValue.getName())) {
            return false;
        } else if (this.name == null && compareValue.getName() != null) {
            return false;
        }
        if (this.site != null && !this.site.equals(compareValue.getSite())) {
            return false;
        } else if (this.site == null && compareValue.getSite() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // This is the sum of the key hashes, and a null field adds nothing. Name "A" (hash 65)
        // with a null site gives 65, and both null give 0. Changing name or site while the object
        // sits in a hash set hides it from lookup.
        int result = 0;
        if (this.name != null) {
            result += this.name.hashCode();
        }

        if (this.site != null) {
            result += this.site.hashCode();
        }

        return result;
    }

    // The given reference is stored as passed. Passing null makes the next getter call substitute
    // a fresh empty list.
    public void setConfigDataGroupMemberList(List<ConfigDataGroupMemberDO> configDataGroupMemberList) {
        this.configDataGroupMemberList = configDataGroupMemberList;
    }
}
