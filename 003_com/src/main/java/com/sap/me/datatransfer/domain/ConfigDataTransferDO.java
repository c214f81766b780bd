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
 * With a non-empty propOrder, JAXB requires every mapped field to appear in it. A new field left
 * out of the list makes context creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigDataTransferDO", propOrder = {
    "modifiedByUserRef",
    "transferSite",
    "name",
    "site",
    "description",
    "createdByUserRef",
    "configDataTransferMemberList"
})
@DataObject(name = "ConfigDataTransferBO", allowNonUnique = false, interfaceClass = "com.sap.me.collaboration.ConfigDataTransferBO", custom = false, dateValidity = false, prefix = "ConfigDataTransferBO")
@Table(name = "CONFIG_DATA_TRANSFER")
public class ConfigDataTransferDO
    extends LockableObject
    implements Serializable
{

    // Changing this value breaks reading instances serialized under the old one.
    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    @Column(name = "MODIFIED_BY_USER_BO", crudType = "USER_BO", globalConstraintName = "Handle")
    protected String modifiedByUserRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(6)
    @Column(name = "TRANSFER_SITE", crudType = "TRANSFER_SITE", globalConstraintName = "TransferSite")
    protected String transferSite;
    // The table key is (site, name), from keyOrder 1 and 2. equals and hashCode use exactly these
    // two fields.
    @XmlElement(required = true)
    @MaxLength(128)
    @Column(name = "NAME", keyOrder = 2, crudType = "CONFIG_DATA_TRANSFER", globalConstraintName = "ConfigDataTransfer")
    protected String name;
    // Limited to 6 characters, the same as transferSite.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    @MaxLength(256)
    @Column(name = "DESCRIPTION", crudType = "LONG_DESCRIPTION", globalConstraintName = "LongDescription")
    protected String description;
    @MaxLength(412)
    @Column(name = "CREATED_BY_USER_BO", crudType = "USER_BO", globalConstraintName = "Handle")
    protected String createdByUserRef;
    // Stays null until the getter or setter is called, even though the XML marks it required.
    @XmlElement(required = true)
    @CollectionElementType(ConfigDataTransferMemberDO.class)
    protected List<ConfigDataTransferMemberDO> configDataTransferMemberList;

    public ConfigDataTransferDO() {
    }

    public ConfigDataTransferDO(String name, String site) {
        this.name = name;
        this.site = site;
    }

    /**
     * Gets the value of the modifiedByUserRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getModifiedByUserRef() {
        return modifiedByUserRef;
    }

    /**
     * Sets the value of the modifiedByUserRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setModifiedByUserRef(String value) {
        this.modifiedByUserRef = value;
    }

    /**
     * Gets the value of the transferSite property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTransferSite() {
        return transferSite;
    }

    /**
     * Sets the value of the transferSite property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTransferSite(String value) {
        this.transferSite = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the site property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the createdByUserRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCreatedByUserRef() {
        return createdByUserRef;
    }

    /**
     * Sets the value of the createdByUserRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCreatedByUserRef(String value) {
        this.createdByUserRef = value;
    }

    /**
     * Gets the value of the configDataTransferMemberList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getConfigDataTransferMemberList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ConfigDataTransferMemberDO }
     * 
     * 
     */
    @CollectionElementType(ConfigDataTransferMemberDO.class)
    public List<ConfigDataTransferMemberDO> getConfigDataTransferMemberList() {
        // Lazily creates an empty list so callers can add through the returned live list. A null
        // passed to the setter is replaced by a fresh empty list on the next get.
        if (configDataTransferMemberList == null) {
            configDataTransferMemberList = new ArrayList<ConfigDataTransferMemberDO>();
        }
        return this.configDataTransferMemberList;
    }

    // Only name and site take part. The member list, description and user refs are ignored, and
    // two objects with null name and site are equal.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ConfigDataTransferDO)) {
            return false;
        }
        ConfigDataTransferDO compareValue = ((ConfigDataTransferDO) value);
        if (this.name!= null) {
            if (!this.name.equals(compareValue.getName())) {
                return false;
            }
        }
        if (this.name == null) {
            if (compareValue.getName()!= null) {
                return false;
            }
        }
        if (this.site!= null) {
            if (!this.site.equals(compareValue.getSite())) {
                return false;
            }
        }
        if (this.site == null) {
            if (compareValue.getSite()!= null) {
                return false;
            }
        }
        return true;
    }

    // The plain sum of both hashes is order-blind. Name "A" with site "B" hashes the same as name
    // "B" with site "A", which is a collision but not an error. Null fields add 0.
    public int hashCode() {
        int result = 0;
        if (this.name!= null) {
            result += this.name.hashCode();
        }
        if (this.site!= null) {
            result += this.site.hashCode();
        }
        return result;
    }
    // Keeps the caller's list reference, so the caller's later changes appear here too.
    public void setConfigDataTransferMemberList(
            List<ConfigDataTransferMemberDO> configDataTransferMemberList) {
        this.configDataTransferMemberList = configDataTransferMemberList;
    }

}
