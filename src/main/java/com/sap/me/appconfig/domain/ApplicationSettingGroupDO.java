package com.sap.me.appconfig.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Persisted row of APPLICATION_SETTING_GROUP and the parent that
 * ApplicationSettingDO.applicationSettingGroupRef points to. propOrder lists longDescription
 * before description, unlike the field order, and sets the XML element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApplicationSettingGroupDO", propOrder = {
    "settingGroup",
    "longDescription",
    "description"
})
@DataObject(name = "ApplicationSettingGroupBO", allowNonUnique = false, interfaceClass = "com.sap.me.appconfig.ApplicationSettingGroupBO", custom = false, dateValidity = false, prefix = "ApplicationSettingGroupBO")
@Table(name = "APPLICATION_SETTING_GROUP")
public class ApplicationSettingGroupDO
    extends LockableObject
    implements Serializable
{

    // Changing this breaks deserialization of instances serialized with the current value.
    private static final long serialVersionUID = 1001L;
    // settingGroup is the key column and is limited to 26 characters. It is the only field equals
    // and hashCode use.
    @XmlElement( required = true)
    @MaxLength(26)
    @Column(name = "SETTING_GROUP", keyOrder = 1, crudType = "SETTING_GROUP", globalConstraintName = "string")
    protected String settingGroup;
    // Both descriptions are optional in XML and live in the common domain namespace, not this
    // package's.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain" )
    @MaxLength(256)
    @Column(name = "LONG_DESCRIPTION", crudType = "LONG_DESCRIPTION", globalConstraintName = "LongDescription")
    protected String longDescription;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain" )
    @MaxLength(40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;

    /**
     * Creates a new instance of ApplicationSettingGroupDO
     */
    public ApplicationSettingGroupDO() {
        super();
    }

    /**
     * Creates a new instance of ApplicationSettingGroupDO
     *
     * @param settingGroup
     */
    public ApplicationSettingGroupDO(String settingGroup) {
        // Both descriptions stay null until set.
        this.settingGroup = settingGroup;
    }

    /**
     * Gets the value of the settingGroup property.
     *
     * @return possible object is {@link String }
     */
    public String getSettingGroup() {
        return settingGroup;
    }

    /**
     * Sets the value of the settingGroup property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSettingGroup(String value) {
        this.settingGroup = value;
    }

    /**
     * Gets the value of the longDescription property.
     *
     * @return possible object is {@link String }
     */
    public String getLongDescription() {
        return longDescription;
    }

    /**
     * Sets the value of the longDescription property.
     *
     * @param value allowed object is {@link String }
     */
    public void setLongDescription(String value) {
        this.longDescription = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is {@link String }
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * {@inheritDoc}
     */
    
    @Override 
    public boolean equals(Object value) {
        // Only settingGroup decides equality, so groups with different descriptions but the same
        // key are equal.
        if (value == null) {
            return false;
        }
        if (!(value instanceof ApplicationSettingGroupDO)) {
            return false;
        }
        ApplicationSettingGroupDO compareValue = (ApplicationSettingGroupDO) value;
        if ((settingGroup != null) && (!settingGroup.equals(compareValue.getSettingGroup()))) {
            return false;
        }
        // A null key equals only another instance whose key is also null.
        if ((settingGroup == null) && (compareValue.getSettingGroup()!= null)) {
            return false;
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    
    @Override
    public int hashCode() {
        // Hashes only settingGroup to match equals. A null key gives 0.
        int result  = 0;
        if (settingGroup!= null) {
            result += settingGroup.hashCode();
        }
        return result;
    }
    
 
}
