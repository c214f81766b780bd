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
 * Persisted row of APPLICATION_SETTING, owned by an ApplicationSettingGroupDO through
 * applicationSettingGroupRef. JAXB binds fields directly, so every name in propOrder must match a
 * field name exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "ApplicationSettingDO", propOrder = {
    "applicationSettingGroupRef",
    "setting",
    "value",
    "description"
})
@DataObject(name = "ApplicationSettingBO", allowNonUnique = false, interfaceClass = "com.sap.me.appconfig.ApplicationSettingBO", custom = false, dateValidity = false, prefix = "ApplicationSettingBO")
@Table(name = "APPLICATION_SETTING")
public class ApplicationSettingDO
    extends LockableObject
    implements Serializable
{

    // Changing this breaks deserialization of instances serialized with the current value.
    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "APPLICATION_SETTING_GROUP_BO", parent = "ApplicationSettingGroupDO", crudType = "APPLICATION_SETTING_GROUP_BO", globalConstraintName = "Handle")
    protected String applicationSettingGroupRef;
    // setting is the only keyOrder column here, and it is the only field equals and hashCode look
    // at.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(1024)
    @Column(name = "SETTING", keyOrder = 1, crudType = "SETTING", globalConstraintName = "Setting")
    protected String setting;
    // No @XmlElement, so the element is optional in XML and value may be null.
    @MaxLength(128)
    @Column(name = "VALUE", crudType = "VALUE", globalConstraintName = "string")
    protected String value;
    @MaxLength(512)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION_APPLICATION_SETTING", globalConstraintName = "DescriptionApplicationSetting")
    protected String description;

    /**
     * Creates a new instance of ApplicationSettingDO
     */
    public ApplicationSettingDO() {
        super();
    }

    /**
     * Creates a new instance of ApplicationSettingDO
     *
     * @param applicationSettingGroupRef
     * @param setting
     */
    public ApplicationSettingDO(String applicationSettingGroupRef, String setting) {
        // value and description stay null until set.
        this.applicationSettingGroupRef = applicationSettingGroupRef;
        this.setting = setting;
    }

    /**
     * Gets the value of the applicationSettingGroupRef property.
     *
     * @return possible object is {@link String }
     */
    public String getApplicationSettingGroupRef() {
        return applicationSettingGroupRef;
    }

    /**
     * Sets the value of the applicationSettingGroupRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setApplicationSettingGroupRef(String value) {
        this.applicationSettingGroupRef = value;
    }

    /**
     * Gets the value of the setting property.
     *
     * @return possible object is {@link String }
     */
    public String getSetting() {
        return setting;
    }

    /**
     * Sets the value of the setting property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSetting(String value) {
        this.setting = value;
    }

    /**
     * Gets the value of the value property.
     *
     * @return possible object is {@link String }
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value allowed object is {@link String }
     */
    public void setValue(String value) {
        this.value = value;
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
        // Only setting decides equality. Two settings with the same name in different groups
        // compare equal.
        if (value == null) {
            return false;
        }
        if (!(value instanceof ApplicationSettingDO)) {
            return false;
        }
        ApplicationSettingDO compareValue = (ApplicationSettingDO) value;
        if ((setting != null) && (!setting.equals(compareValue.getSetting()))) {
            return false;
        }
        // A null setting equals only another instance whose setting is also null.
        if ((setting == null) && (compareValue.getSetting()!= null)) {
            return false;
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    
    @Override
    public int hashCode() {
        // Stays consistent with equals by hashing only setting. A null setting gives 0.
        int result  = 0;
        if (setting!= null) {
            result += setting.hashCode();
        }
        return result;
    }
}
