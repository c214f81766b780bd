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
 * Persisted in CONFIG_DATA_TRANSFER and keyed by site, then name (keyOrder 1 and 2). With field
 * access, every instance field must also appear in propOrder, or JAXB rejects the class when
 * binding. A new field therefore has to be listed there too, and its position sets its element
 * order in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigDataTransferDO", propOrder = {"modifiedByUserRef",
    "transferSite",
    "name",
    "site",
    "description",
    "createdByUserRef",
    "configDataTransferMemberList",
    "dataTransferObjectFilters"})
@DataObject(name = "ConfigDataTransferBO", allowNonUnique = false, interfaceClass = "com.sap.me.collaboration.ConfigDataTransferBO", custom = false, dateValidity = false, prefix = "ConfigDataTransferBO")
@Table(name = "CONFIG_DATA_TRANSFER")
public class ConfigDataTransferDO 
    extends LockableObject  implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // This field and createdByUserRef have no @XmlElement, so they bind under default names and
    // are not required. XML without them still unmarshals and leaves them null.
    @MaxLength(412)
    @Column(name = "MODIFIED_BY_USER_BO", parent = "UserDO", crudType = "USER_BO", globalConstraintName = "Handle")
    protected String modifiedByUserRef;
    // transferSite is separate from site. It is not a key column and takes no part in equals or
    // hashCode.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(6)
    @Column(name = "TRANSFER_SITE", crudType = "TRANSFER_SITE", globalConstraintName = "TransferSite")
    protected String transferSite;
    @XmlElement(required = true)
    @MaxLength(128)
    @Column(name = "NAME", keyOrder = 2, crudType = "CONFIG_DATA_TRANSFER", globalConstraintName = "ConfigDataTransfer")
    protected String name;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    @MaxLength(256)
    @Column(name = "DESCRIPTION", crudType = "LONG_DESCRIPTION", globalConstraintName = "LongDescription")
    protected String description;
    @MaxLength(412)
    @Column(name = "CREATED_BY_USER_BO", parent = "UserDO", crudType = "USER_BO", globalConstraintName = "Handle")
    protected String createdByUserRef;
    // Both lists are marked required in XML, yet either may be null in memory until it is first
    // read through its getter.
    @XmlElement(required = true)
    @CollectionElementType(ConfigDataTransferMemberDO.class)
    protected List<ConfigDataTransferMemberDO> configDataTransferMemberList;
    @XmlElement(required = true)
    @CollectionElementType(ConfigDataTransferObjectFilterDO.class)
    protected List<ConfigDataTransferObjectFilterDO> dataTransferObjectFilters;

    /**
     * Required for internal usage only.
     */
    public ConfigDataTransferDO() {
        super();
    }

    /**
     * Constructor.
     * 
     */
    public ConfigDataTransferDO(String name, String site) {
        super();
        this.name = name;
        this.site = site;
    }

    /**
     * Gets the property modifiedByUserRef.
     * 
     * @return
     *     A String representation of the property value. 
     */
    public String getModifiedByUserRef() {
        return modifiedByUserRef;
    }

    /**
     * Sets the property value.
     * 
     * @param value
     *     A String representation of the value for the property. 
     */
    public void setModifiedByUserRef(String value) {
        this.modifiedByUserRef = value;
    }

    /**
     * Gets the property transferSite.
     * 
     * @return
     *     A String representation of the property value. 
     */
    public String getTransferSite() {
        return transferSite;
    }

    /**
     * Sets the property value.
     * 
     * @param value
     *     A String representation of the value for the property. 
     */
    public void setTransferSite(String value) {
        this.transferSite = value;
    }

    /**
     * Gets the property name.
     * 
     * @return
     *     A String representation of the property value. 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the property value.
     * 
     * @param value
     *     A String representation of the value for the property. 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the property site.
     * 
     * @return
     *     A String representation of the property value. 
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the property value.
     * 
     * @param value
     *     A String representation of the value for the property. 
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the property description.
     * 
     * @return
     *     A String representation of the property value. 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the property value.
     * 
     * @param value
     *     A String representation of the value for the property. 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the property createdByUserRef.
     * 
     * @return
     *     A String representation of the property value. 
     */
    public String getCreatedByUserRef() {
        return createdByUserRef;
    }

    /**
     * Sets the property value.
     * 
     * @param value
     *     A String representation of the value for the property. 
     */
    public void setCreatedByUserRef(String value) {
        this.createdByUserRef = value;
    }

    /**
     * Gets the property "configDataTransferMemberList".
     * 
     * @return
     *     A List representation of the property value. 
     */
    @CollectionElementType(ConfigDataTransferMemberDO.class)
    public List<ConfigDataTransferMemberDO> getConfigDataTransferMemberList() {
        // The list is created on first read, so the getter never returns null. It returns the
        // field itself, so additions made by the caller are kept.
        if (configDataTransferMemberList == null) {
            configDataTransferMemberList = new ArrayList<>();
        }
        return configDataTransferMemberList;
    }

    /**
     * Gets the property "dataTransferObjectFilters".
     * 
     * @return
     *     A List representation of the property value. 
     */
    @CollectionElementType(ConfigDataTransferObjectFilterDO.class)
    public List<ConfigDataTransferObjectFilterDO> getDataTransferObjectFilters() {
        // The same lazy creation as the member list: it never returns null and it hands out the
        // live field.
        if (dataTransferObjectFilters == null) {
            dataTransferObjectFilters = new ArrayList<>();
        }
        return dataTransferObjectFilters;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        } else if (!(value instanceof ConfigDataTransferDO)) {
            return false;
        }
        ConfigDataTransferDO compareValue = (ConfigDataTransferDO) value;
        // Identity is name plus site only. Two transfers with the same key but different members,
        // filters, users or transfer site are equal. A null key field matches only null.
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
        // This is the sum of the name and site hashes, with null counting as 0. Because it follows
        // the same two fields as equals, changing either one while the object is held in a
        // hash-based collection hides it from lookup.
        int result = 0;
        if (this.name != null) {
            result += this.name.hashCode();
        }

        if (this.site != null) {
            result += this.site.hashCode();
        }

        return result;
    }

    // Both list setters store the reference as passed. A null stored here is replaced with an
    // empty list by the next getter call.
    public void setConfigDataTransferMemberList(List<ConfigDataTransferMemberDO> configDataTransferMemberList) {
        this.configDataTransferMemberList = configDataTransferMemberList;
    }

    public void setDataTransferObjectFilters(List<ConfigDataTransferObjectFilterDO> dataTransferObjectFilters) {
        this.dataTransferObjectFilters = dataTransferObjectFilters;
    }
}
