package com.sap.me.datatransfer.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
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
 * Many to many relation table which defines the business object(s) related to 
 * a Group. Backedup in XSD
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigDataGroupMemberDO", propOrder = {"groupRef",
    "boName"})
@DataObject(name = "ConfigDataGroupBO", allowNonUnique = false, interfaceClass = "com.sap.me.collaboration.ConfigDataGroupBO", custom = false, dateValidity = false, prefix = "ConfigDataGroupMemberBO")
@Table(name = "CONFIG_DATA_GROUP_MEMBER")
public class ConfigDataGroupMemberDO 
    extends DomainObject  implements Serializable
{

    private final static long serialVersionUID = 1001L;
    /**
     * Group this GboRefs belongs to ConfigDataGroupBO Handle
     * 
     */
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "GROUP_BO", parent = "ConfigDataGroupDO", cascade = true, keyOrder = 1, crudType = "CONFIG_DATA_GROUP_BO", globalConstraintName = "Handle")
    protected String groupRef;
    @XmlElement(required = true)
    @MaxLength(128)
    @Column(name = "BO_NAME", keyOrder = 2, crudType = "BO_NAME", globalConstraintName = "string")
    protected String boName;

    /**
     * Required for internal usage only.
     */
    public ConfigDataGroupMemberDO() {
        super();
    }

    /**
     * Constructor.
     * 
     */
    public ConfigDataGroupMemberDO(String groupRef, String boName) {
        super();
        this.groupRef = groupRef;
        this.boName = boName;
    }

    /**
     * Gets the property groupRef.
     * 
     * @return
     *     A String representation of the property value. 
     */
    public String getGroupRef() {
        return groupRef;
    }

    /**
     * Sets the property value.
     * 
     * @param value
     *     A String representation of the value for the property. 
     */
    public void setGroupRef(String value) {
        this.groupRef = value;
    }

    /**
     * Gets the property boName.
     * 
     * @return
     *     A String representation of the property value. 
     */
    public String getBoName() {
        return boName;
    }

    /**
     * Sets the property value.
     * 
     * @param value
     *     A String representation of the value for the property. 
     */
    public void setBoName(String value) {
        this.boName = value;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        } else if (!(value instanceof ConfigDataGroupMemberDO)) {
            return false;
        }
        ConfigDataGroupMemberDO compareValue = (ConfigDataGroupMemberDO) value;
        if (this.groupRef != null && !this.groupRef.equals(compareValue.getGroupRef())) {
            return false;
        } else if (this.groupRef == null && compareValue.getGroupRef() != null) {
            return false;
        }
        if (this.boName != null && !this.boName.equals(compareValue.getBoName())) {
            return false;
        } else if (this.boName == null && compareValue.getBoName() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (this.groupRef != null) {
            result += this.groupRef.hashCode();
        }

        if (this.boName != null) {
            result += this.boName.hashCode();
        }

        return result;
    }

}
