package com.sap.me.datatransfer.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Many to many relation table which defines the configuration data import 
 * information for a group.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigDataTransferMemberDO", propOrder = {"groupRef",
    "sequence",
    "transferRef"})
@DataObject(name = "ConfigDataTransferBO", allowNonUnique = false, interfaceClass = "com.sap.me.collaboration.ConfigDataTransferBO", custom = false, dateValidity = false, prefix = "ConfigDataTransferMemberBO")
@Table(name = "CONFIG_DATA_TRANSFER_MEMBER")
public class ConfigDataTransferMemberDO 
    extends DomainObject  implements Serializable
{

    private final static long serialVersionUID = 1001L;
    /**
     * ref ConfigDataGroup
     * 
     */
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "GROUP_BO", parent = "ConfigDataGroupDO", keyOrder = 2, crudType = "CONFIG_DATA_GROUP_BO", globalConstraintName = "Handle")
    protected String groupRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(1215752191)
    @MinLength(0)
    @Column(name = "SEQUENCE", crudType = "SEQUENCE", globalConstraintName = "Sequence")
    protected BigDecimal sequence;
    /**
     * ref ConfigDataTransfer
     * 
     */
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "TRANSFER_BO", parent = "ConfigDataTransferDO", cascade = true, keyOrder = 1, crudType = "CONFIG_DATA_TRANSFER_BO", globalConstraintName = "Handle")
    protected String transferRef;

    /**
     * Required for internal usage only.
     */
    public ConfigDataTransferMemberDO() {
        super();
    }

    /**
     * Constructor.
     * 
     */
    public ConfigDataTransferMemberDO(String groupRef, String transferRef) {
        super();
        this.groupRef = groupRef;
        this.transferRef = transferRef;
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
     * Gets the property sequence.
     * 
     * @return
     *     A BigDecimal representation of the property value. 
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the property value.
     * 
     * @param value
     *     A BigDecimal representation of the value for the property. 
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the property transferRef.
     * 
     * @return
     *     A String representation of the property value. 
     */
    public String getTransferRef() {
        return transferRef;
    }

    /**
     * Sets the property value.
     * 
     * @param value
     *     A String representation of the value for the property. 
     */
    public void setTransferRef(String value) {
        this.transferRef = value;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        } else if (!(value instanceof ConfigDataTransferMemberDO)) {
            return false;
        }
        ConfigDataTransferMemberDO compareValue = (ConfigDataTransferMemberDO) value;
        if (this.groupRef != null && !this.groupRef.equals(compareValue.getGroupRef())) {
            return false;
        } else if (this.groupRef == null && compareValue.getGroupRef() != null) {
            return false;
        }
        if (this.transferRef != null && !this.transferRef.equals(compareValue.getTransferRef())) {
            return false;
        } else if (this.transferRef == null && compareValue.getTransferRef() != null) {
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

        if (this.transferRef != null) {
            result += this.transferRef.hashCode();
        }

        return result;
    }

}
